package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import init.DspInit;
import sjm.xuitls.db.annotation.Column;
import sjm.xuitls.db.annotation.Table;

/**
 * Saves annotated objects into the DSP's SQLite database, in the context DspInit keeps: the table
 * from @Table, one column per @Column field.
 */
public class EventStore {
    public static final String DB_NAME = "sjm_dsp.db";
    private static EventStore instance;
    private final Context context;
    private final SQLiteDatabase db;
    private final Set<String> createdTables = new HashSet<>();

    private EventStore(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the database file private to this app.
        db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    public static synchronized EventStore getInstance() {
        // The store follows whatever context DspInit holds at the moment.
        Context context = DspInit.getInstance().context;
        if (context == null) {
            throw new IllegalStateException("the DSP is not initialised");
        }
        // Contexts are compared by identity, so a different Context object opens a new store and
        // connection.
        if (instance == null || instance.context != context) {
            instance = new EventStore(context);
        }
        return instance;
    }

    /**
     * Synchronized so the table check, the create and the insert of one save are not interleaved.
     */
    public synchronized void save(Object entity) {
        // An entity class without @Table fails here with a NullPointerException.
        String table = entity.getClass().getAnnotation(Table.class).name();
        StringBuilder columns = new StringBuilder();
        ContentValues values = new ContentValues();
        try {
            for (Field field : entity.getClass().getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(entity);
                // Numbers are stored with longValue, so 2.7 becomes 2. Everything else is stored
                // as TEXT using toString.
                boolean number = value instanceof Number;
                // A null field is declared TEXT, so the first saved object's values decide the
                // column types.
                columns.append(columns.length() == 0 ? "" : ", ").append(column.name()).append(number ? " INTEGER" : " TEXT");
                if (number) {
                    values.put(column.name(), ((Number) value).longValue());
                } else {
                    values.put(column.name(), value == null ? null : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The CREATE runs once per table for this store, so later saves reuse the columns the
        // first save declared.
        if (createdTables.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
        }
        db.insertOrThrow(table, null, values);
    }
}
