/*
 * Immutable pair: title and index are fixed at construction, so a row keeps pointing at the same
 * entry.
 */
package player;

/** One row of the song list; index points into MainActivity's audioFiles and songTitles. */
public class Song {
    public final String title;
    public final int index;

    public Song(String title, int index) {
        this.title = title;
        this.index = index;
    }
}
