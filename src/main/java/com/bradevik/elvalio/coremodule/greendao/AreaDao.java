/*
 * Maps Area objects to rows of the SQLite table AREA for greenDAO's AbstractDao, keyed by the
 * autoincrement _id column held in Area.dbId. The Properties ordinals fix one column order that
 * createTable, bindValues and both readEntity methods follow: column n is read at cursor offset+n
 * and bound at statement index n+1. Null fields are left unbound, so they are stored as SQL NULL
 * and read back as null; the Boolean checked is stored as 1 or 0. After an insert, the new row id
 * is written into the entity so that later updates and deletes can find it.
 */
package com.bradevik.elvalio.coremodule.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "AREA".
 */
public class AreaDao extends AbstractDao<Area, Long> {

    public static final String TABLENAME = "AREA";

    /**
     * Properties of entity Area.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only DbId is flagged as primary key. Each ordinal equals its column's position, so
         * Level, ordinal 8, is the ninth column and statement index 9.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Fid = new Property(2, String.class, "fid", false, "FID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Lat = new Property(4, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(5, String.class, "lon", false, "LON");
        public final static Property City_id = new Property(6, String.class, "city_id", false, "CITY_ID");
        public final static Property Checked = new Property(7, Boolean.class, "checked", false, "CHECKED");
        public final static Property Level = new Property(8, String.class, "level", false, "LEVEL");
    }

    public AreaDao(DaoConfig config) {
        super(config);
    }

    public AreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has AREA leaves the table
        // and its rows untouched.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AREA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"FID\" TEXT," + // 2: fid
                "\"NAME\" TEXT," + // 3: name
                "\"LAT\" TEXT," + // 4: lat
                "\"LON\" TEXT," + // 5: lon
                "\"CITY_ID\" TEXT," + // 6: city_id
                "\"CHECKED\" INTEGER," + // 7: checked
                "\"LEVEL\" TEXT);"); // 8: level
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Area entity) {
        // The statement is reused between rows. Without clearing, a field skipped as null would
        // keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();
        Long dbId = entity.getDbId();
        // A null dbId leaves _id unbound, so SQLite assigns the next autoincrement value on
        // insert.
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        bindString(stmt, 2, entity.getId());
        bindString(stmt, 3, entity.getFid());
        bindString(stmt, 4, entity.getName());
        bindString(stmt, 5, entity.getLat());
        bindString(stmt, 6, entity.getLon());
        bindString(stmt, 7, entity.getCity_id());
        Boolean checked = entity.getChecked();
        if (checked != null) {
            // true is stored as 1 and false as 0; a null checked stays unbound and becomes NULL.
            stmt.bindLong(8, checked ? 1L : 0L);
        }
        bindString(stmt, 9, entity.getLevel());
    }

    /**
     * Text columns share this null check: a null String leaves its index unbound, which after
     * clearBindings means NULL.
     */
    static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, 0 for a plain select of
        // AREA.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Area readEntity(Cursor cursor, int offset) {
        // Any nonzero CHECKED reads as true, so a stored 2 also gives true. NULL gives a null
        // Boolean, which replaces the field's false default.
        return new Area(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lat
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lon
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city_id
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // checked
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // level
        );
    }

    @Override
    public void readEntity(Cursor cursor, Area entity, int offset) {
        // This fills an existing Area in place, with the same column mapping and NULL handling as
        // the readEntity that builds a new one.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChecked(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setLevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(Area entity, long rowId) {
        // Copies the SQLite row id into dbId, so a later update or delete of this object targets
        // the row just inserted.
        entity.setDbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Area entity) {
        // A null entity, or one not yet inserted, gives a null key.
        return entity != null ? entity.getDbId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true because every Area field has a setter, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }
}
