/*
 * Declares a buffered byte-reading contract that combines StreamSource and ReadableByteChannel and
 * uses okio types (Buffer, ByteString, Options, Sink) to read bytes, primitives, strings and byte
 * ranges. Most read methods declare EOFException when the data runs short, while exhausted,
 * request, rangeEquals, indexOf and select report their outcome through the return value.
 */
package com.ralvovo.imagephotogallery;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;

public interface BufferedSource extends StreamSource, ReadableByteChannel {
  
  Buffer buffer();
  
  ByteString readByteString(long byteCount) throws EOFException;
  
  Buffer getBuffer();
  
  byte[] readByteArray() throws EOFException;
  
  boolean exhausted();
  
  boolean rangeEquals(long offset, ByteString bytes);
  
  void readFully(Buffer sink, long byteCount) throws EOFException;
  
  long readDecimalLong() throws EOFException;
  
  String readUtf8LineStrict(long limit) throws EOFException;
  
  long indexOf(long fromIndex, ByteString bytes);
  
  int select(Options options);
  
  long readAll(Sink sink);
  
  String readString(Charset charset);
  
  ByteString readByteString();
  
  boolean request(long byteCount);
  
  String readUtf8LineStrict() throws EOFException;
  
  /**
   * Unlike request, which reports through its boolean result, require signals too few bytes by
   * declaring EOFException.
   */
  void require(long byteCount) throws EOFException;
  
  long readHexadecimalUnsignedLong() throws EOFException;
  
  InputStream inputStream();
  
  /**
   * The return type is the okio library's BufferedSource, not this interface, so peek hands
   * callers an okio reader.
   */
  okio.BufferedSource peek();
  
  byte readByte() throws EOFException;
  
  void readFully(byte[] sink) throws EOFException;
  
  int readInt() throws EOFException;
  
  long readLong() throws EOFException;
  
  short readShort() throws EOFException;
  
  void skip(long byteCount) throws EOFException;

}
