package com.bradevik.elvalio.coremodule.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SUB".
 */
public class SubDao extends AbstractDao<Sub, Long> {

    public static final String TABLENAME = "SUB";

    /**
     * Properties of entity Sub.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Fid = new Property(2, String.class, "fid", false, "FID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Lat = new Property(4, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(5, String.class, "lon", false, "LON");
        public final static Property City_id = new Property(6, String.class, "city_id", false, "CITY_ID");
        public final static Property Position = new Property(7, int.class, "position", false, "POSITION");
        public final static Property Checked = new Property(8, Boolean.class, "checked", false, "CHECKED");
        public final static Property Area_id = new Property(9, String.class, "area_id", false, "AREA_ID");
    }

    public SubDao(DaoConfig config) {
        super(config);
    }

    public SubDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"FID\" TEXT," + // 2: fid
                "\"NAME\" TEXT," + // 3: name
                "\"LAT\" TEXT," + // 4: lat
                "\"LON\" TEXT," + // 5: lon
                "\"CITY_ID\" TEXT," + // 6: city_id
                "\"POSITION\" INTEGER NOT NULL ," + // 7: position
                "\"CHECKED\" INTEGER," + // 8: checked
                "\"AREA_ID\" TEXT);"); // 9: area_id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Sub entity) {
        stmt.clearBindings();
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        AreaDao.bindString(stmt, 2, entity.getId());
        AreaDao.bindString(stmt, 3, entity.getFid());
        AreaDao.bindString(stmt, 4, entity.getName());
        AreaDao.bindString(stmt, 5, entity.getLat());
        AreaDao.bindString(stmt, 6, entity.getLon());
        AreaDao.bindString(stmt, 7, entity.getCity_id());
        stmt.bindLong(8, entity.getPosition());
        Boolean checked = entity.getChecked();
        if (checked != null) {
            stmt.bindLong(9, checked ? 1L : 0L);
        }
        AreaDao.bindString(stmt, 10, entity.getArea_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Sub readEntity(Cursor cursor, int offset) {
        return new Sub(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lat
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lon
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city_id
                cursor.getInt(offset + 7), // position
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // checked
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // area_id
        );
    }

    @Override
    public void readEntity(Cursor cursor, Sub entity, int offset) {
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPosition(cursor.getInt(offset + 7));
        entity.setChecked(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setArea_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected Long updateKeyAfterInsert(Sub entity, long rowId) {
        entity.setDbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Sub entity) {
        return entity != null ? entity.getDbId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
