/*
 * Ships a city database inside the app assets, copies it into the app's database folder, and
 * answers city lookups from its city table. The query methods find data only once that file
 * exists, which copyDatabaseFromAssets ensures. Each query opens its own connection, maps each
 * row's eight columns into a City, and closes the cursor and database in a finally block through
 * close. List results are ordered by CityComparator.
 */
package com.bradevik.elvalio.coremodule.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.coremodule.common.bean.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBManager {
    /**
     * Name of the asset and of the copied file. DATABASE_NAME holds the same string and is the
     * name the queries open, so the two must stay equal for the copy and the queries to use one
     * file.
     */
    public final static String DATABASE_FILE_NAME = "china_cities.db";
    public static final String DATABASE_NAME = "china_cities.db";//数据库文件名
    /**
     * Table and column names are used both to build the SQL and to find each column in the cursor,
     * so they must match the schema of the shipped database.
     */
    public static final String TABLE_CITY = "city";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PARENT_CODE = "parent_code";
    public static final String COLUMN_LEVEL = "level";
    public static final String COLUMN_CENTER_LON = "center_lon";
    public static final String COLUMN_CENTER_LAT = "center_lat";
    public static final String COLUMN_CITY_CODE = "citycode";
    public static final String COLUMN_PINYIN = "pinyin";
    public String databaseDir;//数据库文件存放路径
    /**
     * Chunk size in bytes for each read and write while copying the asset.
     */
    public static final int BUFFER_SIZE = 1024;
    public Context context;

    public DBManager(Context context) {
        this.context = context;
        // The folder the queries open the database from (context.getDatabasePath). The trailing
        // separator lets a file name be appended directly.
        databaseDir = context.getDatabasePath(DATABASE_FILE_NAME).getParent() + File.separator;
    }

    /**
     * copy asset中的数据库存到data/data目录下
     */
    public void copyDatabaseFromAssets() {
        // If the folder is missing and cannot be created, the method returns silently and nothing
        // is copied.
        File dir = new File(databaseDir);
        //判断文件夹是否存在
        if (!dir.exists()) {
            //创建文件夹
            if (!dir.mkdirs()) {
                return;
            }
        }
        //数据库文件路径
        String databasePath = databaseDir + DATABASE_FILE_NAME;
        File file = new File(databasePath);
        //文件不存在或过小时重新复制
        if (!file.exists() || file.length() < 15 * 2048) {
            //通过AssetManager获取context中的数据库文件
            try (InputStream is = context.getResources().getAssets().open(DATABASE_FILE_NAME);
                 FileOutputStream fos = new FileOutputStream(file)) {
                int count;
                byte[] buffer = new byte[BUFFER_SIZE];
                // read returns -1 at the end of the stream, which ends the loop. Each pass writes
                // only the count bytes actually read, so a short last chunk is not padded.
                while ((count = is.read(buffer, 0, BUFFER_SIZE)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取所有的城市
     */
    @SuppressLint("Range")
    public List<City> getAllCities() {
        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<City> cities = new ArrayList<>();
        try {
            // Every query runs only when the database file exists. Otherwise a
            // toast is shown and the empty list or null is returned.
            if (context.getDatabasePath(DATABASE_NAME).exists()) {
                // The existence check above means this call opens the copied file rather than
                // creating a new empty database.
                db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME), null);
                // Reads every row with no filter, so the list holds the whole table.
                cursor = db.rawQuery("select * from " + TABLE_CITY, null);
                while (cursor != null && cursor.moveToNext()) {
                    String code = cursor.getString(cursor.getColumnIndex(COLUMN_CODE));
                    String name = cursor.getString(cursor.getColumnIndex(COLUMN_NAME));
                    String parentCode = cursor.getString(cursor.getColumnIndex(COLUMN_PARENT_CODE));
                    String level = cursor.getString(cursor.getColumnIndex(COLUMN_LEVEL));
                    String center_lon = cursor.getString(cursor.getColumnIndex(COLUMN_CENTER_LON));
                    String center_lat = cursor.getString(cursor.getColumnIndex(COLUMN_CENTER_LAT));
                    String citycode = cursor.getString(cursor.getColumnIndex(COLUMN_CITY_CODE));
                    String pinyin = cursor.getString(cursor.getColumnIndex(COLUMN_PINYIN));
                    City city = new City(name, pinyin, code, citycode, parentCode, level, center_lon, center_lat);
                    cities.add(city);
                }
                if (cursor != null) {
                    cursor.close();
                } else {
                    ToastUtil.show("读取数据库文件失败，请确认您已开启文件读写权限");
                }
                db.close();

                // Sorting happens only after a full read. If a SQLiteException is thrown mid-read,
                // the rows read so far are returned unsorted.
                Collections.sort(cities, new CityComparator());
            } else {
                ToastUtil.show("读取数据库文件失败，请确认您已开启文件读写权限");
            }
        } catch (SQLiteException exception) {
            // Query errors are only logged; the caller gets the empty or partial list instead of
            // an exception.
            exception.printStackTrace();
        } finally {
            // Closes the cursor and database if an exception left them open; after the explicit
            // closes above it does nothing.
            close(cursor, db);
        }
        return cities;
    }

    public City getCityByName(String city) {
        SQLiteDatabase db = null;
        Cursor c = null;
        City foundCity = null;
        try {
            if (context.getDatabasePath(DATABASE_NAME).exists()) {
                db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME), null);
                // The name is wrapped in % on both sides and bound as a parameter, so any city
                // whose name contains the given text matches.
                c = db.rawQuery("select * from " + TABLE_CITY + " where " + COLUMN_NAME + " like ?",
                        new String[]{"%" + city + "%"});

                // Each matching row overwrites foundCity, so with several matches the last row wins.
                // The result is null when nothing matches.
                while (c.moveToNext()) {
                    String code = c.getString(c.getColumnIndex(COLUMN_CODE));
                    String name = c.getString(c.getColumnIndex(COLUMN_NAME));
                    String parentCode = c.getString(c.getColumnIndex(COLUMN_PARENT_CODE));
                    String level = c.getString(c.getColumnIndex(COLUMN_LEVEL));
                    String center_lon = c.getString(c.getColumnIndex(COLUMN_CENTER_LON));
                    String center_lat = c.getString(c.getColumnIndex(COLUMN_CENTER_LAT));
                    String citycode = c.getString(c.getColumnIndex(COLUMN_CITY_CODE));
                    String pinyin = c.getString(c.getColumnIndex(COLUMN_PINYIN));
                    foundCity = new City(name, pinyin, code, citycode, parentCode, level, center_lon, center_lat);
                }
                c.close();
                db.close();
            } else {
                ToastUtil.show("读取数据库文件失败，请确认您已开启文件读写权限");
            }
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        } finally {
            close(c, db);
        }
        // null when the file is missing, no row matched, or the query failed.
        return foundCity;
    }

    public City getCityByCode(String code) {
        SQLiteDatabase db = null;
        Cursor c = null;
        City city = null;
        try {
            if (context.getDatabasePath(DATABASE_NAME).exists()) {
                db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME), null);
                // Exact match on code. Only the first row is read, even if several rows share the
                // code.
                c = db.rawQuery("select * from " + TABLE_CITY + " where " + COLUMN_CODE + " =?", new String[]{code});
                if (c.moveToNext()) {
                    String code2 = c.getString(c.getColumnIndex(COLUMN_CODE));
                    String name = c.getString(c.getColumnIndex(COLUMN_NAME));
                    String parentCode = c.getString(c.getColumnIndex(COLUMN_PARENT_CODE));
                    String level = c.getString(c.getColumnIndex(COLUMN_LEVEL));
                    String center_lon = c.getString(c.getColumnIndex(COLUMN_CENTER_LON));
                    String center_lat = c.getString(c.getColumnIndex(COLUMN_CENTER_LAT));
                    String citycode = c.getString(c.getColumnIndex(COLUMN_CITY_CODE));
                    String pinyin = c.getString(c.getColumnIndex(COLUMN_PINYIN));
                    city = new City(name, pinyin, code2, citycode, parentCode, level, center_lon, center_lat);
                }
                c.close();
                db.close();
            } else {
                ToastUtil.show("读取数据库文件失败，请确认您已开启文件读写权限");
            }
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        } finally {
            close(c, db);
        }
        return city;
    }

    public City getCityByCityCode(String cityCode) {
        SQLiteDatabase db = null;
        Cursor c = null;
        City city = null;
        try {
            if (context.getDatabasePath(DATABASE_NAME).exists()) {
                db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME), null);
                // Exact match on citycode. Each row overwrites city, so with several matches the
                // last row is returned.
                c = db.rawQuery("select * from " + TABLE_CITY + " where " + COLUMN_CITY_CODE + " =?", new String[]{cityCode});
                while (c.moveToNext()) {
                    String code = c.getString(c.getColumnIndex(COLUMN_CODE));
                    String name = c.getString(c.getColumnIndex(COLUMN_NAME));
                    String parentCode = c.getString(c.getColumnIndex(COLUMN_PARENT_CODE));
                    String level = c.getString(c.getColumnIndex(COLUMN_LEVEL));
                    String center_lon = c.getString(c.getColumnIndex(COLUMN_CENTER_LON));
                    String center_lat = c.getString(c.getColumnIndex(COLUMN_CENTER_LAT));
                    String citycode = c.getString(c.getColumnIndex(COLUMN_CITY_CODE));
                    String pinyin = c.getString(c.getColumnIndex(COLUMN_PINYIN));
                    city = new City(name, pinyin, code, citycode, parentCode, level, center_lon, center_lat);
                }
                c.close();
                db.close();
            } else {
                ToastUtil.show("读取数据库文件失败，请确认您已开启文件读写权限");
            }
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        } finally {
            close(c, db);
        }
        return city;
    }

    /**
     * 搜索城市
     */
    public synchronized List<City> searchCities(String search) {
        SQLiteDatabase db = null;
        Cursor c = null;
        List<City> cities = new ArrayList<>();
        try {
            if (context.getDatabasePath(DATABASE_NAME).exists()) {
                // Double-quote characters are removed before the text is bound; for example, the
                // input "bei" with its quotes becomes bei.
                search = search.replaceAll("\"", "");
                db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME), null);
                // The same %text% pattern is bound twice, so a row matches when either its name or
                // its pinyin contains the text. A % or _ in the input still acts as a LIKE
                // wildcard.
                c = db.rawQuery("select * from " + TABLE_CITY + " where " + COLUMN_NAME + " like ? or " + COLUMN_PINYIN + " like ?",
                        new String[]{"%" + search + "%", "%" + search + "%"});

                while (c.moveToNext()) {
                    String code = c.getString(c.getColumnIndex(COLUMN_CODE));
                    String name = c.getString(c.getColumnIndex(COLUMN_NAME));
                    String parentCode = c.getString(c.getColumnIndex(COLUMN_PARENT_CODE));
                    String level = c.getString(c.getColumnIndex(COLUMN_LEVEL));
                    String center_lon = c.getString(c.getColumnIndex(COLUMN_CENTER_LON));
                    String center_lat = c.getString(c.getColumnIndex(COLUMN_CENTER_LAT));
                    String citycode = c.getString(c.getColumnIndex(COLUMN_CITY_CODE));
                    String pinyin = c.getString(c.getColumnIndex(COLUMN_PINYIN));
                    City city = new City(name, pinyin, code, citycode, parentCode, level, center_lon, center_lat);
                    cities.add(city);
                }
                c.close();
                db.close();
                Collections.sort(cities, new CityComparator());
            } else {
                ToastUtil.show("读取数据库文件失败，请确认您已开启文件读写权限");
            }
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        } finally {
            close(c, db);
        }
        return cities;
    }

    /**
     * Each resource is closed only if it exists and is still open. That lets this run both after
     * the normal closes and after a failure.
     */
    private static void close(Cursor cursor, SQLiteDatabase db) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * Orders cities by the first character of their pinyin only. Collections.sort is stable, so
     * cities sharing a first character keep the order the query returned them in.
     */
    public static class CityComparator implements Comparator<City>, Serializable {

        /**
         * Private constructor, so only DBManager can create comparators.
         */
        private CityComparator() {}

        @Override
        public int compare(City lhs, City rhs) {
            // compareTo on one-character strings compares UTF-16 values, so uppercase sorts before
            // lowercase; for example, "Z" comes before "a".
            String a = lhs.getPinyin().substring(0, 1);
            String b = rhs.getPinyin().substring(0, 1);
            return a.compareTo(b);
        }
    }

}
