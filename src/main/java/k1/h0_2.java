package k1;

/** MainActivity.onCreate creates one and drops it; nothing calls a member, so it has none. */
public final class h0_2 {
}
