package com.bradevik.elvalio.coremodule.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

/**
 * 城市区域、商圈、地铁线路和站点的本地库（greenDAO）。
 * Queries name a column by its property name ("id", "fid", ...). Rows come back in insertion
 * order, so the stations of a line keep the order the server sent.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "zfdata.db";
    private static volatile GreenDaoManager instance;

    private final DaoSession daoSession;

    private GreenDaoManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME, null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager(BltZukeApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    private static Property property(AbstractDao<?, ?> dao, String name) {
        for (Property property : dao.getProperties()) {
            if (property.name.equals(name)) {
                return property;
            }
        }
        throw new IllegalArgumentException("No column " + name + " in " + dao.getTablename());
    }

    public Area obtainArea(String field, String value) {
        List<Area> list = obtainAreaSet(field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Area> obtainAreaSet(String field, String value) {
        AreaDao dao = daoSession.getAreaDao();
        return new ArrayList<>(dao.queryBuilder().where(property(dao, field).eq(value))
                .orderAsc(AreaDao.Properties.DbId).list());
    }

    public Sub obtainSub(String field, String value) {
        List<Sub> list = obtainSubSet(field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Sub> obtainSubSet(String field, String value) {
        SubDao dao = daoSession.getSubDao();
        return new ArrayList<>(dao.queryBuilder().where(property(dao, field).eq(value))
                .orderAsc(SubDao.Properties.DbId).list());
    }

    /**
     * 存一行：区域(Area)或行政区(Area.SubAreaBean)存入AREA，地铁线路(Sub)存入SUB
     */
    public void insert(Object entity) {
        if (entity instanceof Area) {
            daoSession.getAreaDao().insert((Area) entity);
        } else if (entity instanceof Area.SubAreaBean) {
            Area.SubAreaBean bean = (Area.SubAreaBean) entity;
            daoSession.getAreaDao().insert(new Area(null, bean.getId(), bean.getFid(), bean.getName(),
                    bean.getLat(), bean.getLon(), bean.getCity_id(), bean.getChecked()));
        } else if (entity instanceof Sub) {
            Sub sub = (Sub) entity;
            sub.setDbId(null);
            daoSession.getSubDao().insert(sub);
        }
    }

    /**
     * 商圈：存入AREA，未选中
     */
    public void insertAreas(List<Sub> areas) {
        if (areas == null) {
            return;
        }
        List<Area> rows = new ArrayList<>(areas.size());
        for (Sub item : areas) {
            rows.add(new Area(null, item.getId(), item.getFid(), item.getName(), item.getLat(), item.getLon(),
                    item.getCity_id(), false));
        }
        daoSession.getAreaDao().insertInTx(rows);
    }

    /**
     * 地铁站点：存入SUB，position为站点在线路中的序号，未选中
     */
    public void insertSubs(List<Sub> subs) {
        if (subs == null) {
            return;
        }
        for (int i = 0; i < subs.size(); i++) {
            Sub sub = subs.get(i);
            sub.setDbId(null);
            sub.setPosition(i);
            sub.setChecked(false);
        }
        daoSession.getSubDao().insertInTx(subs);
    }

    /**
     * Deletes the city's districts (city_id or fid is the city id) and the rows below them.
     */
    public void deleteAreaByCityId(String cityId) {
        AreaDao dao = daoSession.getAreaDao();
        List<Area> parents = dao.queryBuilder().whereOr(AreaDao.Properties.City_id.eq(cityId),
                AreaDao.Properties.Fid.eq(cityId)).list();
        deleteTree(dao, AreaDao.Properties.City_id, AreaDao.Properties.Fid, cityId, ids(parents));
    }

    /**
     * Deletes the city's lines (city_id is the city id) and their stations.
     */
    public void deleteSubByCityId(String cityId) {
        SubDao dao = daoSession.getSubDao();
        List<Sub> lines = dao.queryBuilder().where(SubDao.Properties.City_id.eq(cityId)).list();
        Set<String> ids = new HashSet<>();
        for (Sub line : lines) {
            ids.add(line.getId());
        }
        deleteTree(dao, SubDao.Properties.City_id, SubDao.Properties.Fid, cityId, ids);
    }

    private static Set<String> ids(List<Area> areas) {
        Set<String> ids = new HashSet<>();
        for (Area area : areas) {
            ids.add(area.getId());
        }
        return ids;
    }

    private void deleteTree(AbstractDao<?, ?> dao, Property cityColumn, Property parentColumn, String cityId, Set<String> parentIds) {
        WhereCondition ofCity = cityColumn.eq(cityId);
        if (parentIds.isEmpty()) {
            dao.queryBuilder().where(ofCity).buildDelete().executeDeleteWithoutDetachingEntities();
        } else {
            dao.queryBuilder().whereOr(ofCity, parentColumn.eq(cityId), parentColumn.in(parentIds))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        daoSession.clear();
    }

    public boolean hasCityAreas(String cityId) {
        return daoSession.getAreaDao().queryBuilder().whereOr(AreaDao.Properties.City_id.eq(cityId),
                AreaDao.Properties.Fid.eq(cityId)).count() > 0;
    }

    public boolean hasCitySubs(String cityId) {
        return daoSession.getSubDao().queryBuilder().where(SubDao.Properties.City_id.eq(cityId)).count() > 0;
    }
}
