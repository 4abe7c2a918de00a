/*
 * Wraps a byte array and keeps the given reference without copying it.
 */
package com.lantavan.the.pianist.master;

public class AudioData {
    public byte[] bytes;
    public AudioData(byte[] bytes)
    {
        this.bytes=bytes;
    }
}
