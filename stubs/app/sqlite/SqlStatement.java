// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (executeUpdateDelete).
package app.sqlite;

import java.util.function.IntSupplier;

public final class SqlStatement {
    public final IntSupplier update;

    public SqlStatement(IntSupplier update) {
        this.update = update;
    }

    public int executeUpdate() {
        return update.getAsInt();
    }
}
