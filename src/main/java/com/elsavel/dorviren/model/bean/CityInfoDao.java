/*
 * greenDAO data-access class that maps CityInfo to the CITY_INFO SQLite table. createTable and
 * dropTable issue the DDL, and bindValues writes an entity into a statement by column position.
 * readEntity and readKey read a cursor row starting at a given column offset, and
 * updateKeyAfterInsert copies the new row id into the entity. Property ordinals, bind indexes
 * (ordinal plus one) and cursor offsets all follow one column order: _id, ITEM_NUM, ITEM_NAME,
 * PARENT_NAME, PARENT_NUM, CLASSIFY, LEVEL.
 */
package com.elsavel.dorviren.model.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elsavel.dorviren.model.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityInfoDao extends AbstractDao<CityInfo, Long> {
    public static final String TABLENAME = "CITY_INFO";

    /**
     * A Property's ordinal is its column position, not its declaration order here. Each ordinal
     * must equal its cursor offset in readEntity and its bind index minus one in bindValues.
     */
    public static class Properties {
        public static final Property Classify = new Property(5, String.class, "classify", false, "CLASSIFY");
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ItemName = new Property(2, String.class, "itemName", false, "ITEM_NAME");
        public static final Property ItemNum = new Property(1, String.class, "itemNum", false, "ITEM_NUM");
        public static final Property Level = new Property(6, Integer.TYPE, "level", false, "LEVEL");
        public static final Property ParentName = new Property(3, String.class, "parentName", false, "PARENT_NAME");
        public static final Property ParentNum = new Property(4, String.class, "parentNum", false, "PARENT_NUM");

        public Properties() {
        }
    }


    public CityInfoDao(DaoConfig daoConfig) {
        super(daoConfig);
    }


    public CityInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * When z is true, the statement uses IF NOT EXISTS, so the call does nothing if the table
     * already exists instead of failing.
     */
    public static void createTable(Database database, boolean z) {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        if (z) {
            str = "IF NOT EXISTS ";
        } else {
            str = "";
        }
        sb.append(str);
        // ITEM_NUM is UNIQUE, so inserting a second row with the same non-null itemNum violates
        // the constraint; SQLite still allows several NULLs. LEVEL is NOT NULL, and bindValues
        // always binds it from the primitive int.
        sb.append("\"CITY_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_NUM\" TEXT UNIQUE ,\"ITEM_NAME\" TEXT,\"PARENT_NAME\" TEXT,\"PARENT_NUM\" TEXT,\"CLASSIFY\" TEXT,\"LEVEL\" INTEGER NOT NULL );");
        database.execSQL(sb.toString());
    }

    public static void dropTable(Database database, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(z ? "IF EXISTS " : "");
        sb.append("\"CITY_INFO\"");
        database.execSQL(sb.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement databaseStatement, CityInfo cityInfo) {
        // Bindings are cleared first because null fields are skipped rather than bound. Without
        // this clear, a reused statement would keep the previous entity's value in a skipped slot.
        databaseStatement.clearBindings();
        Long id = cityInfo.getId();
        // A null id leaves parameter 1 unbound, which means NULL, so SQLite assigns a new rowid to
        // the INTEGER PRIMARY KEY on insert.
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String itemNum = cityInfo.getItemNum();
        if (itemNum != null) {
            databaseStatement.bindString(2, itemNum);
        }
        String itemName = cityInfo.getItemName();
        if (itemName != null) {
            databaseStatement.bindString(3, itemName);
        }
        String parentName = cityInfo.getParentName();
        if (parentName != null) {
            databaseStatement.bindString(4, parentName);
        }
        String parentNum = cityInfo.getParentNum();
        if (parentNum != null) {
            databaseStatement.bindString(5, parentNum);
        }
        String classify = cityInfo.getClassify();
        if (classify != null) {
            databaseStatement.bindString(6, classify);
        }
        // level is a primitive int, so it is always bound, and an unset level is stored as 0.
        databaseStatement.bindLong(7, (long) cityInfo.getLevel());
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, CityInfo cityInfo) {
        // Same binding logic as the DatabaseStatement overload above, for the framework
        // SQLiteStatement type. Any column change must be made in both overloads.
        sQLiteStatement.clearBindings();
        Long id = cityInfo.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String itemNum = cityInfo.getItemNum();
        if (itemNum != null) {
            sQLiteStatement.bindString(2, itemNum);
        }
        String itemName = cityInfo.getItemName();
        if (itemName != null) {
            sQLiteStatement.bindString(3, itemName);
        }
        String parentName = cityInfo.getParentName();
        if (parentName != null) {
            sQLiteStatement.bindString(4, parentName);
        }
        String parentNum = cityInfo.getParentNum();
        if (parentNum != null) {
            sQLiteStatement.bindString(5, parentNum);
        }
        String classify = cityInfo.getClassify();
        if (classify != null) {
            sQLiteStatement.bindString(6, classify);
        }
        sQLiteStatement.bindLong(7, (long) cityInfo.getLevel());
    }

    @Override
    public Long getKey(CityInfo cityInfo) {
        if (cityInfo != null) {
            return cityInfo.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(CityInfo cityInfo) {
        return cityInfo.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public CityInfo readEntity(Cursor cursor, int i) {
        // i is the cursor column where this entity starts, so columns i through i+6 are read in
        // table order. Each nullable column is checked with isNull before it is read.
        int i2 = i + 0;
        String str = null;
        Long valueOf = cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
        int i3 = i + 1;
        String string = cursor.isNull(i3) ? null : cursor.getString(i3);
        int i4 = i + 2;
        String string2 = cursor.isNull(i4) ? null : cursor.getString(i4);
        int i5 = i + 3;
        String string3 = cursor.isNull(i5) ? null : cursor.getString(i5);
        int i6 = i + 4;
        String string4 = cursor.isNull(i6) ? null : cursor.getString(i6);
        int i7 = i + 5;
        if (!cursor.isNull(i7)) {
            str = cursor.getString(i7);
        }
        // LEVEL is read with getInt without a null check, which the NOT NULL column permits.
        return new CityInfo(valueOf, string, string2, string3, string4, str, cursor.getInt(i + 6));
    }

    @Override
    public void readEntity(Cursor cursor, CityInfo cityInfo, int i) {
        int i2 = i + 0;
        String str = null;
        cityInfo.setId(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)));
        int i3 = i + 1;
        cityInfo.setItemNum(cursor.isNull(i3) ? null : cursor.getString(i3));
        int i4 = i + 2;
        cityInfo.setItemName(cursor.isNull(i4) ? null : cursor.getString(i4));
        int i5 = i + 3;
        cityInfo.setParentName(cursor.isNull(i5) ? null : cursor.getString(i5));
        int i6 = i + 4;
        cityInfo.setParentNum(cursor.isNull(i6) ? null : cursor.getString(i6));
        int i7 = i + 5;
        if (!cursor.isNull(i7)) {
            str = cursor.getString(i7);
        }
        cityInfo.setClassify(str);
        cityInfo.setLevel(cursor.getInt(i + 6));
    }

    @Override
    public Long readKey(Cursor cursor, int i) {
        int i2 = i + 0;
        if (cursor.isNull(i2)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i2));
    }

    @Override
    public final Long updateKeyAfterInsert(CityInfo cityInfo, long j) {
        // Called after an insert with the new rowid. Writing it back keeps the entity's id
        // matching its row, so later updates and deletes can find that row.
        cityInfo.setId(Long.valueOf(j));
        return Long.valueOf(j);
    }
}
