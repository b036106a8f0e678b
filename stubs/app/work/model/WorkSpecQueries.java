// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl's fields (database, the resetScheduledState statement); hands on to the real dao.
package app.work.model;

import androidx.work.impl.WorkDatabase;

import app.room.SharedStatement;
import app.room.db.RoomDb;

public final class WorkSpecQueries {
    public final RoomDb database;
    public final SharedStatement resetStatement;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = new RoomDb(database);
        this.resetStatement = new SharedStatement(database.workSpecDao()::resetScheduledState);
    }
}
