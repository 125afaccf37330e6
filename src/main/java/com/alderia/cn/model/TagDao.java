/*
 * greenDAO data access object that maps Tag entities to the lld_tags table, whose only column is
 * the _id primary key. createTable and dropTable manage the schema. The bindValues overloads write
 * a Tag into an insert or update statement. The read methods rebuild a Tag from a cursor row, and
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.alderia.cn.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "lld_tags".
*/
public class TagDao extends AbstractDao<Tag, Long> {

    public static final String TABLENAME = "lld_tags";

    /**
     * Properties of entity Tag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and column _id must match the column order in createTable and the offset + 0
         * reads below.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
    }


    public TagDao(DaoConfig config) {
        super(config);
    }
    
    public TagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"lld_tags\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lld_tags\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tag entity) {
        // Clearing first drops any value left from the previous entity bound to this reused
        // statement. Statement parameters are numbered from 1, so index 1 is _id.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tag entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 3, the key is read
        // from column 3.
        return cursor.getLong(offset + 0);
    }    
    
    @Override
    public Tag readEntity(Cursor cursor, int offset) {
        Tag entity = new Tag( //
            cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Tag entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Tag entity, long rowId) {
        // Stores the SQLite row id as the entity's id, since _id is the INTEGER PRIMARY KEY and
        // therefore equals the row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Tag entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Tag entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}
