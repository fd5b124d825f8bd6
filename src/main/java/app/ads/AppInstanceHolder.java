/*
 * Lazily creates one shared Advertising, stored in its static instance field, using a
 * double-checked lock.
 */
package app.ads;

public final class AppInstanceHolder {

    /**
     * DCL单例
     * @return Advertising
     */
    public Advertising getInstance() {
        Advertising instance = Advertising.instance;
        if (instance == null) {
            synchronized (this) {
                // Rereading under the lock keeps a thread that waited from creating a second
                // instance.
                instance = Advertising.instance;
                if (instance == null) {
                    instance = new Advertising();
                    Advertising.instance = instance;
                }
            }
        }
        return instance;
    }
}
