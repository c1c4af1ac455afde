/*
 * Sends one SNTP request over UDP port 123 per queryServer call and computes the clock offset from
 * the four timestamps. The most recent offsets are kept in a bounded queue, and the oldest is
 * evicted when the queue is full. getAverageOffset averages that queue and returns 0 when no query
 * has succeeded yet. Timestamps are converted between Java milliseconds since 1970 and the NTP
 * format of seconds since 1900 plus a 32-bit fraction.
 */
package dark;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ArrayBlockingQueue;

public class NtpClient {
  private long networkDelay;

  private long lastResponseTime;

  private long currentTimeEstimate;

  private final AnalyticsEvents logger;

  /**
   * Bounded by the constructor capacity; it holds the newest offsets in milliseconds.
   */
  private ArrayBlockingQueue<Long> offsets;

  public NtpClient(AnalyticsEvents analyticsEvents, int capacity) {
    this.logger = analyticsEvents;
    this.offsets = new ArrayBlockingQueue<Long>(capacity);
  }

  public boolean queryServer(String host, int timeout) {
    DatagramSocket socket = null;
    try {
      socket = new DatagramSocket();
      // Timeout is in milliseconds; a receive without a reply throws SocketTimeoutException, which
      // the catch below turns into false.
      socket.setSoTimeout(timeout);
      InetAddress address = InetAddress.getByName(host);
      byte[] buffer = new byte[48];
      DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
      // NTP client request header (version 3, mode 3)
      buffer[0] = 27;
      // Wall time goes into the transmit field, while the elapsed-realtime pair measures the round
      // trip unaffected by wall-clock changes.
      long requestTime = System.currentTimeMillis();
      long requestTicks = SystemClock.elapsedRealtime();
      writeNtpTimestamp(buffer, 40, requestTime);
      socket.send(request);
      // The reply overwrites the request buffer in place.
      socket.receive(new DatagramPacket(buffer, buffer.length));
      long responseTicks = SystemClock.elapsedRealtime();
      long roundTrip = responseTicks - requestTicks;
      long responseTime = requestTime + roundTrip;
      // The originate field at byte 24 echoes the transmit time this client sent; bytes 32 and 40
      // hold the server's receive and transmit times.
      long originateTime = readNtpTimestamp(buffer, 24);
      long receiveTime = readNtpTimestamp(buffer, 32);
      long transmitTime = readNtpTimestamp(buffer, 40);
      // Offset is ((T2-T1)+(T3-T4))/2: with T1=1000, T2=1600, T3=1610 and T4=1020, it gives
      // (600+590)/2 = 595 ms, meaning the local clock is 595 ms behind.
      long offset = (receiveTime - originateTime + (transmitTime - responseTime)) / 2L;
      this.currentTimeEstimate = responseTime + offset;
      this.lastResponseTime = responseTicks;
      this.networkDelay = roundTrip - (transmitTime - receiveTime);
      // When the queue is full, the oldest sample is dropped first, so put always has room and
      // does not block.
      if (this.offsets.remainingCapacity() > 0) {
        this.offsets.put(offset);
      } else {
        this.offsets.poll();
        this.offsets.put(offset);
      }
    } catch (Exception exception) {
      if (socket != null)
        socket.close();
      return false;
    } catch (Throwable throwable) {
      if (socket != null)
        socket.close();
      throw throwable;
    }
    socket.close();
    return true;
  }

  public long getAverageOffset() {
    long sum = 0L;
    for (Long offset : this.offsets)
      sum += offset;
    try {
      // Integer division truncates, so offsets 3 and 4 average to 3; an empty queue divides by
      // zero, which is logged and yields 0.
      return sum / this.offsets.size();
    } catch (ArithmeticException arithmeticException) {
      this.logger.Ι("Time Sync Flow", "DAR:TimeSync:EmptyClockOffsetQueue", arithmeticException.getMessage());
      return 0L;
    } 
  }

  /**
   * Reads four big-endian bytes as an unsigned 32-bit value; a negative byte is mapped back to
   * 128..255, e.g. (byte)0xC8 = -56 gives (-56 & 0x7F) + 128 = 200.
   */
  private long readUnsignedInt(byte[] buffer, int offset) {
    int b0 = buffer[offset];
    int b1 = buffer[offset + 1];
    int b2 = buffer[offset + 2];
    int b3 = buffer[offset + 3];
    return ((long) ((b0 & 0x80) == 128 ? (b0 & 0x7F) + 128 : b0) << 24)
        + ((long) ((b1 & 0x80) == 128 ? (b1 & 0x7F) + 128 : b1) << 16)
        + ((long) ((b2 & 0x80) == 128 ? (b2 & 0x7F) + 128 : b2) << 8)
        + ((b3 & 0x80) == 128 ? (b3 & 0x7F) + 128 : b3);
  }

  private long readNtpTimestamp(byte[] buffer, int offset) {
    long seconds = readUnsignedInt(buffer, offset);
    long fraction = readUnsignedInt(buffer, offset + 4);
    // 2208988800 is the number of seconds from 1900 to 1970; the fraction is scaled from units of
    // 2^-32 s to milliseconds, so a fraction of 2^31 adds 500 ms.
    return 1000L * (seconds - 2208988800L) + 1000L * fraction / 4294967296L;
  }

  /**
   * Writes seconds since 1900 into bytes 0-3 and the millisecond remainder as a 2^-32 fraction
   * into bytes 4-6, e.g. 250 ms gives 0x40000000, so 40 00 00; the last byte gets a random value
   * below 255.
   */
  private void writeNtpTimestamp(byte[] buffer, int offset, long timeMillis) {
    long seconds = timeMillis / 1000L;
    long value = seconds + 2208988800L;
    buffer[offset] = (byte)(int)(value >> 24L);
    buffer[++offset] = (byte)(int)(value >> 16L);
    buffer[++offset] = (byte)(int)(value >> 8L);
    buffer[++offset] = (byte)(int)(value >> 0L);
    value = 4294967296L * (timeMillis - seconds * 1000L) / 1000L;
    buffer[++offset] = (byte)(int)(value >> 24L);
    buffer[++offset] = (byte)(int)(value >> 16L);
    buffer[++offset] = (byte)(int)(value >> 8L);
    buffer[offset + 1] = (byte)(int)(Math.random() * 255.0D);
  }
}
