/*
 * Maps PollingPhoto entities to rows of the lld_polling_photo SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, the two bindValues overloads write an
 * entity into a prepared statement, and readKey and the two readEntity methods rebuild values from
 * a cursor. All of them share one fixed column order, the ordinals in Properties, so a column that
 * is added or moved must be changed in each of them together.
 */
package com.alderia.cn.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PollingPhotoDao extends AbstractDao<PollingPhoto, Long> {

    /**
     * Must stay equal to the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "lld_polling_photo";

    /**
     * Each ordinal is both the cursor offset readEntity uses and one less than the statement
     * parameter index bindValues uses.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property PhotoPath1 = new Property(1, String.class, "photoPath1", false, "PHOTO_PATH1");
        public final static Property PhotoPath2 = new Property(2, String.class, "photoPath2", false, "PHOTO_PATH2");
        public final static Property PhotoPath3 = new Property(3, String.class, "photoPath3", false, "PHOTO_PATH3");
        public final static Property TimeMillis = new Property(4, long.class, "timeMillis", false, "TIME_MILLIS");
        public final static Property Latitude = new Property(5, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
    }


    public PollingPhotoDao(DaoConfig config) {
        super(config);
    }
    
    public PollingPhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so in SQLite it is the rowid itself; the three path
        // columns are the only ones allowed to hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"lld_polling_photo\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PHOTO_PATH1\" TEXT," + // 1: photoPath1
                "\"PHOTO_PATH2\" TEXT," + // 2: photoPath2
                "\"PHOTO_PATH3\" TEXT," + // 3: photoPath3
                "\"TIME_MILLIS\" INTEGER NOT NULL ," + // 4: timeMillis
                "\"LATITUDE\" REAL NOT NULL ," + // 5: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 6: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lld_polling_photo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PollingPhoto entity) {
        // Clearing first matters because null paths are skipped below; without it a reused
        // statement would keep the previous entity's path in that slot instead of NULL.
        stmt.clearBindings();
        // The key is always bound, so an insert stores the entity's own id, and two new entities
        // both left at id 0 target the same primary key.
        stmt.bindLong(1, entity.getId());
 
        // Example: with photoPath2 null, parameter 3 stays unbound after clearBindings, the column
        // is written as NULL, and readEntity later turns it back into null.
        String photoPath1 = entity.getPhotoPath1();
        if (photoPath1 != null) {
            stmt.bindString(2, photoPath1);
        }
 
        String photoPath2 = entity.getPhotoPath2();
        if (photoPath2 != null) {
            stmt.bindString(3, photoPath2);
        }
 
        String photoPath3 = entity.getPhotoPath3();
        if (photoPath3 != null) {
            stmt.bindString(4, photoPath3);
        }
        // Parameters 5 to 7 are always bound because their columns are NOT NULL and the fields are
        // primitives.
        stmt.bindLong(5, entity.getTimeMillis());
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement, so the two
     * bodies must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PollingPhoto entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String photoPath1 = entity.getPhotoPath1();
        if (photoPath1 != null) {
            stmt.bindString(2, photoPath1);
        }
 
        String photoPath2 = entity.getPhotoPath2();
        if (photoPath2 != null) {
            stmt.bindString(3, photoPath2);
        }
 
        String photoPath3 = entity.getPhotoPath3();
        if (photoPath3 != null) {
            stmt.bindString(4, photoPath3);
        }
        stmt.bindLong(5, entity.getTimeMillis());
        stmt.bindDouble(6, entity.getLatitude());
        stmt.bindDouble(7, entity.getLongitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column, read at the offset the caller gives.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public PollingPhoto readEntity(Cursor cursor, int offset) {
        // offset lets a row start partway through a cursor; each column is read at offset plus its
        // Properties ordinal, and only the nullable text columns are checked with isNull.
        PollingPhoto entity = new PollingPhoto(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // photoPath1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // photoPath2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoPath3
            cursor.getLong(offset + 4), // timeMillis
            cursor.getDouble(offset + 5), // latitude
            cursor.getDouble(offset + 6) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PollingPhoto entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPhotoPath1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhotoPath2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoPath3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeMillis(cursor.getLong(offset + 4));
        entity.setLatitude(cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.getDouble(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PollingPhoto entity, long rowId) {
        // Copies the new SQLite row id into the entity so that it matches the stored _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PollingPhoto entity) {
        if(entity != null) {
            // Returns null only for a null entity; otherwise the id is boxed, even when it is 0.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PollingPhoto entity) {
        // Always throws, so any call asking whether a PollingPhoto has a key fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on rows that are already stored.
        return true;
    }
    
}
