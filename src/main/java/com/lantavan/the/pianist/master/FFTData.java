/*
 * Wraps a byte array and keeps the given reference without copying it.
 */
package com.lantavan.the.pianist.master;

public class FFTData {
    public byte[] bytes;
    public FFTData(byte[] bytes)
    {
        this.bytes=bytes;
    }
}
