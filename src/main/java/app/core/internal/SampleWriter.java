/*
 * Writes each consumed buffer as one sample on a track registered in handle. handle must run first
 * because consume requires dataSource through checkNotNull and writes to output. The format is
 * re-sent whenever the data source's offset changes.
 */
package app.core.internal;

public final class SampleWriter implements SampleConsumer {
   public DataSource2 dataSource;
   public ClientContext format;
   public TrackOutput output;

   public SampleWriter(String mimeType) {
      FormatBuilder builder = new FormatBuilder();
      builder.setMimeType(mimeType);
      this.format = new ClientContext(builder);
   }

   @Override
   public final void consume(ByteBufferReader data) {
      Checks.checkNotNull(this.dataSource);
      int sdkInt = Constants5.SDK_INT;
      DataSource2 source = this.dataSource;
      long timeUs;
      // Both fields are read under the source's lock so the anchor and offset match. If the anchor
      // equals the sentinel -9223372036854775807L, the first timestamp is used instead.
      synchronized (source) {
         long anchorTimeUs = source.anchorTimeUs;
         timeUs = anchorTimeUs != -9223372036854775807L ? anchorTimeUs + source.offsetUs : source.getFirstTimestampUs();
      }

      long positionUs = this.dataSource.getOffsetUs();
      // Data is dropped while either the timestamp or the offset still equals the sentinel.
      if (timeUs != -9223372036854775807L && positionUs != -9223372036854775807L) {
         if (positionUs != this.format.timeUs) {
            // Copies the previous format with only subsampleOffsetUs changed. The new format is
            // sent before the sample data that depends on it.
            FormatBuilder builder = new FormatBuilder(this.format);
            builder.subsampleOffsetUs = positionUs;
            this.format = new ClientContext(builder);
            this.output.format(this.format);
         }

         int size = data.bytesLeft();
         this.output.sampleData(data, size);
         // All remaining bytes become a single sample at timeUs, with no trailing offset.
         this.output.sampleMetadata(timeUs, 1, size, 0, null);
      }
   }

   @Override
   public final void handle(DataSource2 dataSource, ExtractorOutput extractorOutput, ParserInput input) {
      this.dataSource = dataSource;
      input.generateNewId();
      // A fresh id is generated before getTrackId, so each handle call registers its own track of
      // type 5.
      TrackOutput track = extractorOutput.track(input.getTrackId(), 5);
      this.output = track;
      track.format(this.format);
   }
}
