// Stand-in for Room's InvalidationTracker (minified androidx.room.g): nothing in the app
// observes tables, so it keeps nothing.
package androidx.room;

public class g {
    public g(j database, String... tables) {
    }
}
