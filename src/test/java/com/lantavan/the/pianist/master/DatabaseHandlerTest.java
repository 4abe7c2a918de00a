/*
 * Exercises DatabaseHandler on the Robolectric application context, comparing songs by name
 * through names so that order is asserted too. It covers the current playlist, named saved
 * playlists, and opening a version 1 file.
 */
package com.lantavan.the.pianist.master;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest
{
	/**
	 * Sets only name and path; id stays unset because the tests expect the handler to assign it.
	 */
	private static Musicmodel song(String name, String path)
	{
		Musicmodel song = new Musicmodel();
		song.name = name;
		song.path = path;
		return song;
	}

	/**
	 * Keeps list order, so comparing with List.of checks order as well as contents.
	 */
	private static List<String> names(ArrayList<Musicmodel> songs)
	{
		List<String> names = new ArrayList<String>();
		for (Musicmodel song : songs)
		{
			names.add(song.name);
		}
		return names;
	}

	@Test
	public void currentPlaylistIsStoredSortedAndEmptiedAlone()
	{
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		assertTrue(db.Get_playList(false).isEmpty());

		db.Add_playlist(song("Sonata", "/music/sonata.mp3"));
		db.Add_playlist(song("Etude", "/music/etude.mp3"));
		// Etude also goes into the saved list Mine, which Add_play registers, to show later that
		// Delete_All leaves saved lists alone.
		db.Add_Saveplaylist(song("Etude", "/music/etude.mp3"), "Mine");
		db.Add_play("Mine");

		// true sorts by name, so Etude comes before Sonata though it was added second.
		ArrayList<Musicmodel> sorted = db.Get_playList(true);
		assertEquals(List.of("Etude", "Sonata"), names(sorted));
		assertEquals("/music/etude.mp3", sorted.get(0).path);
		// Etude was the second row stored, so its id is "2"; sorting reorders rows without
		// renumbering them.
		assertEquals("2", sorted.get(0).id);
		assertEquals(2, db.Get_playList(false).size());

		db.Delete_All();
		assertTrue(db.Get_playList(false).isEmpty());
		assertArrayEquals(new String[] {"Mine"}, db.openlist());
		assertEquals(List.of("Etude"), names(db.Get_saveplayList(true, "Mine")));
	}

	@Test
	public void savedPlaylistsKeepTheirNamesAndSongsApart()
	{
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		assertArrayEquals(new String[0], db.openlist());

		db.Add_Saveplaylist(song("Nocturne", "/music/nocturne.mp3"), "Night");
		db.Add_Saveplaylist(song("Waltz", "/music/waltz.mp3"), "Day");
		db.Add_Saveplaylist(song("Prelude", "/music/prelude.mp3"), "Night");
		db.Add_play("Night");
		db.Add_play("Day");

		// openlist gives names in the order Add_play registered them, not sorted.
		assertArrayEquals(new String[] {"Night", "Day"}, db.openlist());
		ArrayList<Musicmodel> night = db.Get_saveplayList(true, "Night");
		// Only rows saved under Night return, in the order added; Waltz stays under Day.
		assertEquals(List.of("Nocturne", "Prelude"), names(night));
		assertEquals("/music/prelude.mp3", night.get(1).path);
		// Names match case-sensitively, and an unknown name yields an empty list.
		assertTrue(db.Get_saveplayList(true, "night").isEmpty());
		assertTrue(db.Get_saveplayList(true, "Never saved").isEmpty());
	}

	@Test
	public void versionOneDatabaseLosesItsPlaylistRowsAndThenWorks()
	{
		Context context = RuntimeEnvironment.getApplication();
		// Writes an older-format file at the path the handler is expected to open, before any
		// handler exists.
		File file = context.getDatabasePath("music.sqlite");
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE playlist(id INTEGER PRIMARY KEY,name TEXT,path TEXT)");
		old.execSQL("INSERT INTO playlist(name, path) VALUES (?, ?)", new Object[] {"Old", "/music/old.mp3"});
		// With version 1 set, the next assertion expects the handler to have discarded the Old
		// row.
		old.setVersion(1);
		old.close();

		DatabaseHandler db = new DatabaseHandler(context);
		assertTrue(db.Get_playList(false).isEmpty());

		db.Add_playlist(song("New", "/music/new.mp3"));
		db.Add_Saveplaylist(song("New", "/music/new.mp3"), "Kept");
		db.Add_play("Kept");
		assertEquals(List.of("New"), names(db.Get_playList(true)));
		assertArrayEquals(new String[] {"Kept"}, db.openlist());
		assertEquals(List.of("New"), names(db.Get_saveplayList(true, "Kept")));
	}
}
