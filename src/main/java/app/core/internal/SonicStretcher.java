/*
 * Changes the speed and pitch of interleaved 16-bit PCM. processBuffer estimates the pitch period
 * with an average magnitude difference search, then drops or repeats one period at a time using a
 * linear crossfade. It then resamples the new output by pitch times rate through linear
 * interpolation. Callers fill inputBuffer and inputFrames, call processBuffer, and read
 * outputFrames frames from outputBuffer; unconsumed input and the last resample frame stay
 * buffered between calls.
 */
package app.core.internal;

import java.util.Arrays;

public final class SonicStretcher {
    /**
     * State carried between pitch searches: lastPeriod is the previous raw estimate and
     * lastPeriodCandidate is the previous minimum AMDF. lastMinAmdf and lastMaxAmdf are the
     * per-sample best and worst differences of the latest search.
     */
    public int lastPeriod;
    public int lastPeriodCandidate;
    public int lastMinAmdf;
    public int lastMaxAmdf;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int sampleRate;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequired;
    public final short[] pitchValues;
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] resampleBuffer;
    public int inputFrames;
    public int pitchFrames;
    /**
     * These are the resampler's input and output clocks, which wrap together each time inputRate
     * input frames have passed.
     */
    public int pitchFrameIndex;
    public int resampleIndex;
    public int skipFrames;
    public int outputFrames;

    public SonicStretcher(int sampleRate, int channelCount, float speed, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        // At 44,100 Hz, minPeriod is 110 frames and maxPeriod is 678 frames, the periods of 400 Hz
        // and 65 Hz. maxRequired is then 1356 frames, enough lookahead to compare two maximum
        // periods.
        this.rate = ((float) sampleRate) / ((float) outputSampleRate);
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.maxRequired = this.maxPeriod * 2;
        this.pitchValues = new short[this.maxRequired];
        this.inputBuffer = new short[(this.maxRequired * this.channelCount)];
        this.outputBuffer = new short[(this.maxRequired * this.channelCount)];
        this.resampleBuffer = new short[(this.maxRequired * this.channelCount)];
    }

    /**
     * Applies a linear crossfade per channel: frame t weights rampDown by (frames - t) / frames
     * and rampUp by t / frames, so the first output frame is pure rampDown. With frames 0 nothing
     * is written and no division happens.
     */
    public static void overlapAdd(int frames, int channelCount, short[] out, int outPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        for (int i = 0; i < channelCount; i++) {
            int o = (outPos * channelCount) + i;
            int u = (rampUpPos * channelCount) + i;
            int d = (rampDownPos * channelCount) + i;
            for (int t = 0; t < frames; t++) {
                out[o] = (short) (((rampDown[d] * (frames - t)) + (rampUp[u] * t)) / frames);
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }

    /**
     * Scores each period by summing absolute differences between period samples at position and
     * those one period later, reading up to 2 * maxPeriod samples. Cross-multiplication compares
     * averages without dividing. Starting from minDiff 1 and bestPeriod 0, the first candidate
     * always wins. minPeriod must not exceed maxPeriod, or the final division by bestPeriod throws
     * ArithmeticException.
     */
    public final int findPitchPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int minDiff = 1;
        int maxDiff = 0;
        int worstPeriod = 255;
        int bestPeriod = 0;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int difference = 0;
            int i = 0;
            while (i < period) {
                difference += Math.abs(samples[(this.channelCount * position) + i] - samples[((channelCount * position) + i) + period]);
                i++;
            }
            if (difference * bestPeriod < minDiff * period) {
                minDiff = difference;
                bestPeriod = period;
            }
            if (difference * worstPeriod > maxDiff * period) {
                maxDiff = difference;
                worstPeriod = period;
            }
        }
        this.lastMinAmdf = minDiff / bestPeriod;
        this.lastMaxAmdf = maxDiff / worstPeriod;
        return bestPeriod;
    }

    /**
     * Fills pitchValues with maxRequired / skip mono values, each the average of skip frames
     * across all channels, starting at frame position. At 44,100 Hz stereo with skip 11, that is
     * 123 values of 22 shorts each.
     */
    public final void downsample(short[] samples, int position, int skip) {
        for (int i = 0; i < this.maxRequired / skip; i++) {
            int value = 0;
            int j = 0;
            while (j < (this.channelCount * skip)) {
                value += samples[(((this.channelCount * skip) * i) + (this.channelCount * position)) + j];
                j++;
            }
            this.pitchValues[i] = (short) (value / (this.channelCount * skip));
        }
    }

    /**
     * Lengths are counted in frames. A too-small array is copied and grown to 1.5 times its frame
     * capacity plus increaseLength; for example, 1356 frames with 200 more needed gives 2234.
     * Callers must store the returned array.
     */
    public final short[] ensureOutputCapacity(short[] buffer, int oldLength, int increaseLength) {
        int bufferLength = buffer.length / this.channelCount;
        if (oldLength + increaseLength <= bufferLength) {
            return buffer;
        }
        int min = ((bufferLength * 3) / 2) + increaseLength;
        return Arrays.copyOf(buffer, this.channelCount * min);
    }

    public final void copyToOutput(short[] buffer, int position, int frameCount) {
        this.outputBuffer = ensureOutputCapacity(this.outputBuffer, this.outputFrames, frameCount);
        System.arraycopy(buffer, this.channelCount * position, this.outputBuffer, this.channelCount * this.outputFrames, this.channelCount * frameCount);
        this.outputFrames += frameCount;
    }

    public final void processBuffer() {
        // Pitch shifting is split into a stretch by speed / pitch here and a resample by pitch *
        // rate afterwards. Effective speeds within 0.00001 of 1 are copied straight through.
        float speed = this.speed / this.pitch;
        boolean slowdown = ((double) speed) > 1.00001d;
        double ratio = (double) speed;
        boolean speedup = ratio < 0.99999d;
        int outputFramesOrig = this.outputFrames;
        if (!(slowdown || speedup)) {
            copyToOutput(this.inputBuffer, 0, this.inputFrames);
            this.inputFrames = 0;
        } else if (this.inputFrames >= this.maxRequired) {
            int position = 0;
            do {
                if (this.skipFrames > 0) {
                    int count = Math.min(this.maxRequired, this.skipFrames);
                    copyToOutput(this.inputBuffer, position, count);
                    this.skipFrames -= count;
                    position += count;
                } else {
                    short[] shortBuffer = this.inputBuffer;
                    int downsampleFactor;
                    if (this.sampleRate > 4000) {
                        // At 44,100 Hz the factor is 11, so the coarse search covers periods 10 to
                        // 61. A coarse result of 30 scales to 330 and is then refined at full rate
                        // over 286 to 374.
                        downsampleFactor = this.sampleRate / 4000;
                    } else {
                        downsampleFactor = 1;
                    }
                    int pitchPeriod;
                    if (this.channelCount == 1 && downsampleFactor == 1) {
                        pitchPeriod = findPitchPeriod(shortBuffer, position, this.minPeriod, this.maxPeriod);
                    } else {
                        downsample(shortBuffer, position, downsampleFactor);
                        pitchPeriod = findPitchPeriod(this.pitchValues, 0, this.minPeriod / downsampleFactor, this.maxPeriod / downsampleFactor);
                        if (downsampleFactor != 1) {
                            int scaledPeriod = pitchPeriod * downsampleFactor;
                            int tolerance = 4 * downsampleFactor;
                            int min = this.minPeriod;
                            int rangeMin = Math.max(min, scaledPeriod - tolerance);
                            int rangeMax = Math.min(this.maxPeriod, scaledPeriod + tolerance);
                            if (this.channelCount == 1) {
                                pitchPeriod = findPitchPeriod(shortBuffer, position, rangeMin, rangeMax);
                            } else {
                                downsample(shortBuffer, position, 1);
                                pitchPeriod = findPitchPeriod(this.pitchValues, 0, rangeMin, rangeMax);
                            }
                        }
                    }
                    // Reuse the previous period when the new estimate is less reliable
                    int period = pitchPeriod;
                    // The previous period is reused only when a previous estimate exists and the
                    // best and worst AMDF differ by at most 3x. In addition, the current minimum
                    // must exceed 1.5 times the previous one.
                    if (this.lastMinAmdf != 0 && this.lastPeriod != 0 && this.lastMaxAmdf <= this.lastMinAmdf * 3 && this.lastMinAmdf * 2 > this.lastPeriodCandidate * 3) {
                        period = this.lastPeriod;
                    }
                    int nextPosition = position + period;
                    this.lastPeriodCandidate = this.lastMinAmdf;
                    this.lastPeriod = pitchPeriod;
                    if (((double) speed) > 1.0d) {
                        short[] samples = this.inputBuffer;
                        float divisor = speed - 1.0f;
                        int newFrames;
                        // Dropping material: effective speed 3 with period 300 outputs 150
                        // crossfaded frames for 450 consumed. Speed 1.5 with period 200 outputs
                        // 200 frames for 400 consumed, then skipFrames passes 200 more, giving 400
                        // out of 600.
                        if (speed >= 2.0f) {
                            newFrames = (int) (((float) period) / divisor);
                        } else {
                            this.skipFrames = (int) ((2.0f - speed) * ((float) period) / divisor);
                            newFrames = period;
                        }
                        this.outputBuffer = ensureOutputCapacity(this.outputBuffer, this.outputFrames, newFrames);
                        overlapAdd(newFrames, this.channelCount, this.outputBuffer, this.outputFrames, samples, position, samples, nextPosition);
                        this.outputFrames += newFrames;
                        position += period + newFrames;
                    } else {
                        short[] samples = this.inputBuffer;
                        float divisor = 1.0f - speed;
                        int newFrames;
                        // Repeating material: one period is copied, then a crossfade back toward
                        // position follows. Speed 0.25 with period 300 gives 400 out for 100
                        // consumed. Speed 0.75 with period 200 gives 400 out for 200 consumed,
                        // plus 400 skipFrames, giving 800 out of 600.
                        if (speed < 0.5f) {
                            newFrames = (int) (((float) period) * speed / divisor);
                        } else {
                            this.skipFrames = (int) ((speed + speed - 1.0f) * ((float) period) / divisor);
                            newFrames = period;
                        }
                        int totalFrames = period + newFrames;
                        this.outputBuffer = ensureOutputCapacity(this.outputBuffer, this.outputFrames, totalFrames);
                        System.arraycopy(samples, this.channelCount * position, this.outputBuffer, this.channelCount * this.outputFrames, this.channelCount * period);
                        overlapAdd(newFrames, this.channelCount, this.outputBuffer, this.outputFrames + period, samples, nextPosition, samples, position);
                        this.outputFrames = totalFrames + this.outputFrames;
                        position += newFrames;
                    }
                }
            } while (position + this.maxRequired <= this.inputFrames);
            int remaining = this.inputFrames - position;
            System.arraycopy(this.inputBuffer, this.channelCount * position, this.inputBuffer, 0, this.channelCount * remaining);
            this.inputFrames = remaining;
        }
        float pitch = this.pitch;
        if (this.rate * pitch != 1.0f && this.outputFrames != outputFramesOrig) {
            int inputRate = this.sampleRate;
            int outputRate = (int) (((float) this.sampleRate) / (pitch * this.rate));
            // Halving keeps products such as resampleIndex * inputRate within int range. 44,100 Hz
            // at rate 44100/48000 and pitch 1 gives about 48000 and 44100, halved twice to about
            // 12000 and 11025.
            while (outputRate > 16384 || inputRate > 16384) {
                outputRate /= 2;
                inputRate /= 2;
            }
            int framesToResample = this.outputFrames - outputFramesOrig;
            this.resampleBuffer = ensureOutputCapacity(this.resampleBuffer, this.pitchFrames, framesToResample);
            System.arraycopy(this.outputBuffer, this.channelCount * outputFramesOrig, this.resampleBuffer, this.channelCount * this.pitchFrames, this.channelCount * framesToResample);
            // The new frames are appended to resampleBuffer after the pitchFrames kept from
            // earlier calls. outputFrames rolls back, so interpolated frames replace those new
            // frames.
            this.outputFrames = outputFramesOrig;
            this.pitchFrames += framesToResample;
            int frame;
            for (frame = 0; frame < this.pitchFrames - 1; frame++) {
                while (true) {
                    // Emits output while output time resampleIndex / outputRate is before input
                    // time (pitchFrameIndex + 1) / inputRate. Each output frame is interpolated
                    // between frame and frame + 1 with weights that sum to outputRate.
                    if ((this.pitchFrameIndex + 1) * outputRate <= this.resampleIndex * inputRate) {
                        break;
                    }
                    this.outputBuffer = ensureOutputCapacity(this.outputBuffer, this.outputFrames, 1);
                    for (int k = 0; k < this.channelCount; k++) {
                        this.outputBuffer[(this.outputFrames * this.channelCount) + k] = (short) ((((((this.pitchFrameIndex + 1) * outputRate) - (this.resampleIndex * inputRate)) * this.resampleBuffer[(this.channelCount * frame) + k]) + ((((this.resampleIndex * inputRate) - (this.pitchFrameIndex * outputRate)) * this.resampleBuffer[(this.channelCount * (frame + 1)) + k]))) / (((this.pitchFrameIndex + 1) * outputRate) - (this.pitchFrameIndex * outputRate)));
                    }
                    this.resampleIndex++;
                    this.outputFrames++;
                }
                this.pitchFrameIndex++;
                if (this.pitchFrameIndex == inputRate) {
                    this.pitchFrameIndex = 0;
                    // After inputRate input frames, exactly outputRate output frames must have
                    // been emitted, so both clocks restart at 0.
                    Preconditions.checkArgument(this.resampleIndex == outputRate);
                    this.resampleIndex = 0;
                }
            }
            // The last frame is kept as the left neighbour for the next call, and the consumed
            // frames are shifted out.
            if (frame != 0) {
                System.arraycopy(this.resampleBuffer, this.channelCount * frame, this.resampleBuffer, 0, this.channelCount * (this.pitchFrames - frame));
                this.pitchFrames -= frame;
            }
        }
    }
}
