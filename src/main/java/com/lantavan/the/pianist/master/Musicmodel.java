/*
 * Holds one track's id, name and path, each starting as an empty string.
 */
package com.lantavan.the.pianist.master;

public class Musicmodel
{
	public String id="";
	public String name="";
	public String path ="";

	public Musicmodel()
	{
		id = "";
		name = "";
		path = "";
	}

}
