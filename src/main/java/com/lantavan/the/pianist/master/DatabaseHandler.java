/*
 * Keeps music entries in a local SQLite database with three tables: a current list of name and
 * path rows, saved lists whose rows also carry a list name, and a table holding only list names.
 * Each add method opens a writable connection, inserts one row and closes the connection again.
 * Each read method walks every row of a table with a cursor. Get_playList can sort by name,
 * Get_saveplayList keeps only rows of one list, and openlist returns the names as an array. Both
 * list getters store their result in the shared play_list field before returning it. Read errors
 * are logged rather than thrown.
 */
package com.lantavan.the.pianist.master;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper
{

	/**
	 * Raising this number makes SQLite call onUpgrade the next time an existing database is
	 * opened.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "music.sqlite";
	private static final String TABLE_PLAYLIST = "playlist";
	private static final String TABLE_SAVEPLAYLIST = "saveplaylist";
	private static final String TABLE_PLAY = "play";
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_PLAYLISTNAME = "playlistname";
	private static final String KEY_PATH = "path";
	/**
	 * Reassigned on every call to Get_playList or Get_saveplayList, so it points to the list built
	 * by the latest of those calls.
	 */
	private ArrayList<Musicmodel> play_list;

	public DatabaseHandler(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// An INTEGER PRIMARY KEY column gets its value from SQLite when an insert leaves it out,
		// as every add method here does.
		String CREATE_PLAYLIST_TABLE = "CREATE TABLE " + TABLE_PLAYLIST + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT," + KEY_PATH + " TEXT" + ")";
		db.execSQL(CREATE_PLAYLIST_TABLE);

		String CREATE_SAVEPLAY_TABLE = "CREATE TABLE " + TABLE_SAVEPLAYLIST + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT," + KEY_PATH + " TEXT," + KEY_PLAYLISTNAME + " TEXT" + ")";
		db.execSQL(CREATE_SAVEPLAY_TABLE);

        String CREATE_PLAY_TABLE = "CREATE TABLE " + TABLE_PLAY + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT" + ")";
        db.execSQL(CREATE_PLAY_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Upgrading discards every row of the playlist table before onCreate runs.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYLIST);
		onCreate(db);
	}

	public void Add_playlist(Musicmodel mobj)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, mobj.name);
		values.put(KEY_PATH, mobj.path);

		// Inserting Row
		db.insert(TABLE_PLAYLIST, null, values);
		db.close(); // Closing database connection
	}
    public void Add_play(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);

        // Inserting Row
        db.insert(TABLE_PLAY, null, values);
        db.close(); // Closing database connection
    }

	/**
	 * Nothing checks for duplicates, so the same track can be stored several times under one list
	 * name or under many.
	 */
	public void Add_Saveplaylist(Musicmodel mobj, String name)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, mobj.name);
		values.put(KEY_PATH, mobj.path);
		values.put(KEY_PLAYLISTNAME, name);

		// Inserting Row
		db.insert(TABLE_SAVEPLAYLIST, null, values);
		db.close(); // Closing database connection
	}


	/**
	 * When asc is false the query has no ORDER BY, so rows come in whatever order SQLite returns
	 * them. If an exception occurs partway, the rows read so far are still returned.
	 */
	public  ArrayList<Musicmodel> Get_playList(boolean asc)
	{
		try
		{
			play_list = new ArrayList<Musicmodel>();
			String selectQuery = "";
			if (asc == true)
			{
				selectQuery = "SELECT  * FROM " + TABLE_PLAYLIST + " ORDER BY " + KEY_NAME + " ASC ";
			}
			else
			{
				selectQuery = "SELECT  * FROM " + TABLE_PLAYLIST;
			}


			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.moveToFirst())
			{
				do
				{
					Musicmodel feedobj = new Musicmodel();
					feedobj.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
					feedobj.name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
					feedobj.path = cursor.getString(cursor.getColumnIndex(KEY_PATH));

					play_list.add(feedobj);
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

		}
		catch (Exception e)
		{
			Log.e("all_contact", "" + e);
		}
		return play_list;
	}

    public String[] openlist()
    {
        String[] playname;
        try
        {
            String selectQuery = "SELECT  * FROM " + TABLE_PLAY;


            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
			// The array is sized from the row count and filled by cursor position, so index i
			// holds row i. An empty table gives a zero-length array, and any exception gives null.
			playname=new String[cursor.getCount()];
			if (cursor.moveToFirst())
            {
                do
                {

					playname[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex(KEY_NAME));

				} while (cursor.moveToNext());
			}
            cursor.close();
            db.close();

        }
        catch (Exception e)
        {
            Log.e("all_contact", "" + e);
            playname = null;
        }
        return playname;
    }

	/**
	 * Reads every saved row and filters in Java with a case-sensitive equals; for example, name
	 * "Rock" skips a row tagged "rock".
	 */
	public  ArrayList<Musicmodel> Get_saveplayList(boolean asc, String name)
	{
		try
		{
			play_list = new ArrayList<Musicmodel>();
			String selectQuery = "SELECT  * FROM " + TABLE_SAVEPLAYLIST;


			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.moveToFirst())
			{
				do
				{
					Musicmodel feedobj = new Musicmodel();
					String playname=cursor.getString(cursor.getColumnIndex(KEY_PLAYLISTNAME));
					if(playname.equals(name)) {
						feedobj.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
						feedobj.name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
						feedobj.path = cursor.getString(cursor.getColumnIndex(KEY_PATH));
						Log.e("keyname", cursor.getString(cursor.getColumnIndex(KEY_PLAYLISTNAME)));
						play_list.add(feedobj);
					}
				}
				while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

		}
		catch (Exception e)
		{
			Log.e("all_contact", "" + e);
		}
		return play_list;
	}

	/**
	 * Clears only the playlist table; saved lists and list names stay.
	 */
	public void Delete_All()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_PLAYLIST, null, null);
		db.close();
	}


}
