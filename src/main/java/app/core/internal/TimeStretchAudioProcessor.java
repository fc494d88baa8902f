/*
 * Changes the speed, pitch and sample rate of interleaved 16-bit sample streams by passing them
 * through a SonicStretcher. A caller configures with process, makes the new formats active with
 * flush, pushes bytes with write and drains results with getBuffer. reset marks end of stream and
 * drains the stretcher's leftover input, after which isFinished reports true once all output has
 * been taken. The stretcher, the formats and the byte counters are state shared across these
 * calls, and release returns all of it to its defaults.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

import app.listeners.StringDecryptor;

public final class TimeStretchAudioProcessor implements BufferChannel {
    /**
     * Set by process and cleared only by release; while it is true, each flush that finds the
     * processor ready builds a fresh stretcher.
     */
    public boolean configured;
    public StreamFormat activeInputFormat;
    public StreamFormat activeOutputFormat;
    public boolean endOfStreamQueued;
    public long inputBytes;
    /**
     * Reused by getBuffer to hold drained output bytes; shortOutputBuffer is its 16-bit view and
     * must be rebuilt whenever this buffer is replaced.
     */
    public ByteBuffer inputBuffer;
    public StreamFormat inputFormat;
    public StreamFormat outputFormat;
    public long outputBytes;
    public ByteBuffer outputBuffer;
    /**
     * When not -1, process uses this value as the output sample rate; -1 keeps the input rate.
     */
    public int outputChannelCount;
    public float pitch = 1.0F;
    public ShortBuffer shortOutputBuffer;
    @Nullable public SonicStretcher sonic;
    public float speed = 1.0F;

    
    @Override
	public final void write(ByteBuffer buffer) {
        if (!buffer.hasRemaining())
            return;
        SonicStretcher sonicStretcher = this.sonic;
        Objects.requireNonNull(sonicStretcher);
        int remaining = buffer.remaining();
        this.inputBytes += (long) remaining;
        ShortBuffer shortBuffer = buffer.asShortBuffer();
        int sampleCount = shortBuffer.remaining();
        // Samples are interleaved, so frames equal samples divided by channels; for example, 4096
        // bytes of stereo give 2048 samples and 1024 frames.
        int frameCount = sampleCount / sonicStretcher.channelCount;
        sonicStretcher.inputBuffer = sonicStretcher.ensureOutputCapacity(sonicStretcher.inputBuffer, sonicStretcher.inputFrames, frameCount);
        // Appends after the frames already pending, at sample offset inputFrames * channelCount,
        // into storage grown on the line before.
        shortBuffer.get(sonicStretcher.inputBuffer, sonicStretcher.inputFrames * sonicStretcher.channelCount, (frameCount * sonicStretcher.channelCount * 2) / 2);
        sonicStretcher.inputFrames += frameCount;
        sonicStretcher.processBuffer();
        // The short view reads independently of the byte buffer's position, so the source must be
        // advanced by hand to mark its bytes as consumed.
        buffer.position(buffer.position() + remaining);
    }

    
    @Override
	public final ByteBuffer getBuffer() {
        if (this.sonic != null) {
            // Bytes pending in the stretcher at two per sample; for example, 512 stereo frames
            // give 2048 bytes.
            int remaining = this.sonic.outputFrames * this.sonic.channelCount * 2;
            if (remaining > 0) {
                // The buffer grows only when it is too small, so a buffer returned earlier is
                // overwritten by later calls and must be consumed first.
                if (this.inputBuffer.capacity() < remaining) {
                    this.inputBuffer = ByteBuffer.allocateDirect(remaining).order(ByteOrder.nativeOrder());
                    this.shortOutputBuffer = this.inputBuffer.asShortBuffer();
                } else {
                    this.inputBuffer.clear();
                    this.shortOutputBuffer.clear();
                }

                ShortBuffer shortBuffer = this.shortOutputBuffer;
                SonicStretcher sonicStretcher = this.sonic;
                // The buffer now holds at least the pending byte count, so min normally covers all
                // pending frames; any frames left over are moved to the front of the array.
                int min = Math.min(shortBuffer.remaining() / sonicStretcher.channelCount, sonicStretcher.outputFrames);
                shortBuffer.put(sonicStretcher.outputBuffer, 0, min * sonicStretcher.channelCount);
                sonicStretcher.outputFrames -= min;
                short[] samples = sonicStretcher.outputBuffer;
                System.arraycopy(samples, min * sonicStretcher.channelCount, samples, 0, sonicStretcher.outputFrames * sonicStretcher.channelCount);
                this.outputBytes += (long) remaining;
                this.inputBuffer.limit(remaining);
                this.outputBuffer = this.inputBuffer;
            }
        }

        ByteBuffer outputBuffer = this.outputBuffer;
        // Each chunk is handed out once; later calls return the empty buffer until more output is
        // drained.
        this.outputBuffer = BufferChannel.EMPTY_BUFFER;
        return outputBuffer;
    }

    
    @Override
	public final void flush() {
        // Formats stored by process become active only here, and only when the processor is ready.
        if (this.isReady()) {
            this.activeInputFormat = this.inputFormat;
            this.activeOutputFormat = this.outputFormat;

            // A configured processor gets a new stretcher built from the active formats and the
            // current speed and pitch; otherwise an existing stretcher has its position and period
            // state zeroed while its arrays are left in place.
            if (this.configured) {
                this.sonic = new SonicStretcher(this.activeInputFormat.sampleRate, this.activeInputFormat.channelCount, this.speed, this.pitch, this.activeOutputFormat.sampleRate);
            } else if (this.sonic != null) {
                this.sonic.inputFrames = 0;
                this.sonic.outputFrames = 0;
                this.sonic.pitchFrames = 0;
                this.sonic.pitchFrameIndex = 0;
                this.sonic.resampleIndex = 0;
                this.sonic.skipFrames = 0;
                this.sonic.lastPeriod = 0;
                this.sonic.lastPeriodCandidate = 0;
                this.sonic.lastMinAmdf = 0;
                this.sonic.lastMaxAmdf = 0;
            }
        }

        this.outputBuffer = BufferChannel.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.endOfStreamQueued = false;
    }

    
    @Override
	public final boolean isFinished() {
        boolean status;
        // Finished only after end of stream is queued and no output bytes remain, or no stretcher
        // exists.
        if (!this.endOfStreamQueued || this.sonic != null && this.sonic.outputFrames * this.sonic.channelCount * 2 != 0) {
            status = false;
        } else {
            status = true;
        }

        return status;
    }

    
    @Override
	public final void reset() {
        SonicStretcher sonicStretcher = this.sonic;
        if (sonicStretcher != null) {
            int inputFrames = sonicStretcher.inputFrames;
            // Rounded output that the pending input should yield: with speed 2, pitch 1, rate 1,
            // 1000 input frames, no pitch frames and 100 output frames, this gives 100 + 500 +
            // 0.5, truncated to 600.
            int expectedOutputFrames = sonicStretcher.outputFrames
                    + (int) ((inputFrames / (sonicStretcher.speed / sonicStretcher.pitch) + sonicStretcher.pitchFrames)
                    / (sonicStretcher.rate * sonicStretcher.pitch) + 0.5F);
            sonicStretcher.inputBuffer = sonicStretcher.ensureOutputCapacity(sonicStretcher.inputBuffer, inputFrames,
                    sonicStretcher.maxRequired * 2 + inputFrames);
            // Pad the pending input with silence so that all of it gets processed
            int padFrames = sonicStretcher.maxRequired * 2;
            for (int i = 0; i < padFrames * sonicStretcher.channelCount; i++) {
                sonicStretcher.inputBuffer[sonicStretcher.channelCount * inputFrames + i] = 0;
            }
            sonicStretcher.inputFrames += padFrames;
            sonicStretcher.processBuffer();
            // Clamping drops output produced from the silence padding, so only the expected amount
            // of audio is emitted.
            if (sonicStretcher.outputFrames > expectedOutputFrames) {
                sonicStretcher.outputFrames = expectedOutputFrames;
            }
            sonicStretcher.inputFrames = 0;
            sonicStretcher.skipFrames = 0;
            sonicStretcher.pitchFrames = 0;
        }

        // Set even when no stretcher exists, so isFinished can then report true straight away.
        this.endOfStreamQueued = true;
    }

    
    public TimeStretchAudioProcessor() {
        this.inputFormat = StreamFormat.UNSET;
        this.outputFormat = StreamFormat.UNSET;
        this.activeInputFormat = StreamFormat.UNSET;
        this.activeOutputFormat = StreamFormat.UNSET;
        this.inputBuffer = BufferChannel.EMPTY_BUFFER;
        this.shortOutputBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = BufferChannel.EMPTY_BUFFER;
        this.outputChannelCount = -1;
    }

    
    @Override
	public final StreamFormat process(StreamFormat format) throws AudioFormatException {
        // Only encoding 2 is accepted; any other encoding throws with the offending format
        // attached.
        if (format.encoding != 2) {
            throw new AudioFormatException(StringDecryptor.decrypt(""), format);
        } else {
            int outputSampleRateHz = this.outputChannelCount == -1 ? format.sampleRate : this.outputChannelCount;
            // Stored as pending only; flush must run before the stretcher uses it.
            this.inputFormat = format;
            this.outputFormat = new StreamFormat(outputSampleRateHz,
                    format.channelCount, 2);
            this.configured = true;
            return this.outputFormat;
        }
    }

    
    @Override
	public final void release() {
        // Restores the construction-time state and drops the stretcher; process and then flush
        // must run before a new stretcher is built.
        this.speed = 1.0F;
        this.pitch = 1.0F;
        this.inputFormat = StreamFormat.UNSET;
        this.outputFormat = StreamFormat.UNSET;
        this.activeInputFormat = StreamFormat.UNSET;
        this.activeOutputFormat = StreamFormat.UNSET;
        this.inputBuffer = BufferChannel.EMPTY_BUFFER;
        this.shortOutputBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = BufferChannel.EMPTY_BUFFER;
        this.outputChannelCount = -1;
        this.configured = false;
        sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.endOfStreamQueued = false;
    }

    
    @Override
	public final boolean isReady() {
        boolean result = false;
        // Ready only once the output sample rate is not -1, and then only when speed or pitch
        // differs from 1 by at least 0.0001 or the output rate differs from the input rate; for
        // example, a speed of 1.00005 counts as unchanged.
        if (this.outputFormat.sampleRate != -1) {
            boolean outputSampleRateChanged = Math.abs(this.speed + -1.0F) >= 0.0001F;

            if (!outputSampleRateChanged) {
                boolean pitchChanged = Math.abs(this.pitch + -1.0F) >= 0.0001F;
                if (!pitchChanged) {
                    outputSampleRateChanged = this.outputFormat.sampleRate != this.inputFormat.sampleRate;
                    if (outputSampleRateChanged) result = true;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        }

        return result;
    }
}
