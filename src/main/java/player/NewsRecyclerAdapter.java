/*
 * Adapter that gives each Song in items one row inflated from item_song. context, listener and
 * items are public fields set from outside: context and items are read when rows are built, and
 * listener only when a row is tapped.
 */
package player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.H.Anam.Mechatronics.mohdabdo.R;

import java.util.ArrayList;

import listeners.SongSelectListener;

/** Shows each Song's title in a row; a tap on a row hands that Song to listener. */
public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SongSelectListener listener;
    public ArrayList items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_song, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw items list must hold only Songs, and item_song's root view must be a TextView,
        // or these casts throw.
        Song song = (Song) items.get(position);
        ((TextView) holder.itemView).setText(song.title);
        holder.itemView.setOnClickListener(v -> listener.onSongSelected(song));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
