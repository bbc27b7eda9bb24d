/*
 * Keeps small string values under string keys in a SQLite file on external storage, and reads and
 * writes plain text on the system clipboard. Callers get the shared instance from getInstance and
 * use getUser/setUser for the database and getCD/setCD for the clipboard. The three database
 * methods each build the same path, open their own connection and close it in finally, so no
 * connection is held between calls. Every failure is caught and turned into a return value: "" or
 * false for the database, null or false for the clipboard.
 */
package com.bradanix.game.utils.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class RWUtil {

    //get value from the sqlite store
    public String getUser(String key) {
        // Gives "" rather than null when the file is missing, the key has no row, or reading
        // throws.
        return readSqlite(key);
    }

    //save value to the sqlite store
    public boolean setUser(String key, String value) {
        // The Boolean from writeSqlite is unboxed here; it is true once the insert or update ran,
        // false after any exception.
        return writeSqlite(key, value);
    }
    public String getCD(Context context) {
        // Null means the clipboard holds no plain-text clip.
        return readCD( context);
    }
    public boolean setCD(String data,Context context) {
        return writeCD( data, context);
    }

    /**
     * Created lazily by the first getInstance call and shared by every later call.
     */
    private static RWUtil rwUtil;

    public static RWUtil getInstance() {
        if (rwUtil == null) {
            rwUtil = new RWUtil();
        }
        return rwUtil;
    }

    @SuppressLint("WrongConstant")
    private String readSqlite(String key) {
        SQLiteDatabase sqLiteDatabase = null;
        String dbRootPath = null;
        try {
            // The path is the external storage root followed by the data directory path, then
            // "/rrby", and it is rebuilt the same way in all three database methods.
            dbRootPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ Environment.getDataDirectory().toString();
            dbRootPath += "/rrby";
            Log.i("rrby------------->", dbRootPath);
            String dbPath = dbRootPath + "/rrby.db";
            // Reading never creates the file; an absent file reads as "" and is opened read-only
            // otherwise.
            if (!(new File(dbPath)).exists())
                return "";
            sqLiteDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            if (sqLiteDatabase != null) {
                Cursor dataCursor=sqLiteDatabase.rawQuery("select * from user_key where key = ?",new String[]{String.valueOf(key)});
                String value = "";
                // The key is the primary key, so there is at most one row; column 1 is val under
                // the schema writeSqlite creates.
                if (dataCursor.moveToNext())
                    value = dataCursor.getString(1);
                dataCursor.close();
                return value;
            }
            return "";
        } catch (Exception e) {
            e .printStackTrace();
        } finally {
            if(sqLiteDatabase != null)
                sqLiteDatabase.close();
        }
        // Reached only after an exception, so failures also read as "".
        return "";
    }
    @SuppressLint("WrongConstant")
    private Boolean writeSqlite(String key, String val) {
        SQLiteDatabase sqLiteDatabase = null;
        String dbRootPath = null;
        try {
            dbRootPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ Environment.getDataDirectory().toString();
            dbRootPath += "/rrby";
            Log.i("rrby1------------->", dbRootPath);

            File dbDir=new File(dbRootPath);
            // mkdirs creates every missing parent, so openOrCreateDatabase below has a directory
            // to put the file in.
            if (!dbDir.exists())
                dbDir.mkdirs();
            String dbPath=dbRootPath+"/rrby.db";
            sqLiteDatabase=SQLiteDatabase.openOrCreateDatabase(dbPath,null);
            // tabbleIsExist opens and closes a second connection to the same file while this one
            // stays open.
            if(! tabbleIsExist("user_key")){
                sqLiteDatabase.execSQL("create table user_key (key varchar PRIMARY KEY,val text" + ")");
            }
            Cursor cur = sqLiteDatabase.rawQuery("select count(*) from user_key where key=?", new String[]{String.valueOf(key)});
            int cc=0;
            if (cur.moveToNext()){
                cc=cur.getInt(0);
            }
            cur.close();
            String qs="insert into user_key values (?,?)";
            Object[] args=new Object[]{String.valueOf(key), String.valueOf(val)};
            // Upsert by hand: a count of 1 for the key switches to an update with the arguments
            // swapped to match the new placeholder order.
            if(cc>0){
                qs="update user_key set val = ? where key = ?";
                args=new Object[]{String.valueOf(val), String.valueOf(key)};
            }
            sqLiteDatabase.execSQL(qs, args);
            return true;
        }catch (Exception e)
        {
            e.printStackTrace();
        }finally {
            if(sqLiteDatabase!=null)
                sqLiteDatabase.close();
        }
        return false;
    }
    @SuppressLint("WrongConstant")
    public boolean tabbleIsExist(String tableName){
        boolean result = false;
        if(tableName == null){
            return false;
        }
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        try {
            String dbRootPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ Environment.getDataDirectory().toString();
            dbRootPath += "/rrby";
            Log.i("rrby2--->", dbRootPath);
            File dbDir=new File(dbRootPath);
            // mkdir creates only the last level, so it fails quietly if the parents are missing,
            // and opening then throws.
            if(!dbDir.exists()){
                dbDir.mkdir();
            }
            String db_path=dbRootPath+"/rrby.db";
            // Opening with create makes an empty database file if none exists, even when only
            // checking.
            sqLiteDatabase=SQLiteDatabase.openOrCreateDatabase(db_path,null);
            String sql = "select count(*) as c from Sqlite_master where type ='table' and name =? ";
            cursor = sqLiteDatabase.rawQuery(sql, new String[]{tableName.trim()});
            if(cursor.moveToNext()){
                int count = cursor.getInt(0);
                if(count>0){
                    result = true;
                }
            }

        } catch (Exception e) {
        } finally {
            if(cursor != null)
                cursor.close();
            if(sqLiteDatabase != null)
                sqLiteDatabase.close();
        }
        // Any exception is swallowed and reported as false, the same as a missing table.
        return result;
    }
    // 保存值至剪切板
    private boolean writeCD(String data,Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", data));
        }catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return true;
    }
    //获取剪切板数据
    private String readCD(Context context){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only a plain-text primary clip is read, and only its first item.
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)){
            return clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
        }
        return null;
    }
}
