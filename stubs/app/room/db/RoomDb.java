// Stand-in for androidx.room.RoomDatabase (assertNotMainThread and the transaction calls); hands on to the real one.
package app.room.db;

import androidx.room.RoomDatabase;

public final class RoomDb {
    public final RoomDatabase real;

    public RoomDb(RoomDatabase real) {
        this.real = real;
    }

    public void assertNotMainThread() {
        real.assertNotMainThread();
    }

    public void beginTransaction() {
        real.beginTransaction();
    }

    public void setTransactionSuccessful() {
        real.setTransactionSuccessful();
    }

    public void endTransaction() {
        real.endTransaction();
    }
}
