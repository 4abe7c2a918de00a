/*
 * Fills the current playlist, copies it into the saved list Evening, then clears the current
 * playlist and prints each stage.
 */
package com.lantavan.the.pianist.master;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The library's start: uses DatabaseHandler as the app does and prints what comes back.
 * Run it with the command in README.md; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistExample
{
	@Test
	public void run()
	{
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		String[][] songs = {{"Sonata", "/music/sonata.mp3"}, {"Etude", "/music/etude.mp3"}, {"Nocturne", "/music/nocturne.mp3"}};
		for (String[] s : songs)
		{
			Musicmodel song = new Musicmodel();
			song.name = s[0];
			song.path = s[1];
			db.Add_playlist(song);
		}
		// Sorted by name, so the songs print as Etude, Nocturne, Sonata rather than in the order
		// they were added.
		ArrayList<Musicmodel> current = db.Get_playList(true);
		print("Current playlist:", current);

		for (Musicmodel song : current)
		{
			// Each song is copied one at a time, and Add_play then registers the name so that
			// openlist reports it.
			db.Add_Saveplaylist(song, "Evening");
		}
		db.Add_play("Evening");
		System.out.println("Saved playlists: " + Arrays.toString(db.openlist()));
		print("Evening:", db.Get_saveplayList(true, "Evening"));

		// Only the current playlist is emptied; Evening still prints its three songs.
		db.Delete_All();
		print("Current playlist after Delete_All:", db.Get_playList(true));
		print("Evening after Delete_All:", db.Get_saveplayList(true, "Evening"));
	}

	private static void print(String title, ArrayList<Musicmodel> songs)
	{
		// An empty list prints only its title followed by the empty marker.
		System.out.println(title + (songs.isEmpty() ? " (empty)" : ""));
		for (Musicmodel song : songs)
		{
			System.out.println("  " + song.id + "  " + song.name + "  " + song.path);
		}
	}
}
