// Stand-in for androidx.room.SharedSQLiteStatement (acquire, release); the statement runs the real dao's update.
package app.room;

import app.sqlite.SqlStatement;

import java.util.function.IntSupplier;

public final class SharedStatement {
    public final IntSupplier update;

    public SharedStatement(IntSupplier update) {
        this.update = update;
    }

    public SqlStatement acquire() {
        return new SqlStatement(update);
    }

    public void release(SqlStatement statement) {
    }
}
