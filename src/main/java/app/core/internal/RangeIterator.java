/*
 * Configures a BaseExtractor over a TsSeekSource with a Sequencer and fixed parameters.
 */
package app.core.internal;

public final class RangeIterator extends BaseExtractor
{

    public RangeIterator(DataSource2 datasource2, long l, long l1, int i)
    {
        super(new Sequencer(), new TsSeekSource(i, datasource2), l, 1L + l, 0L, l1, 188L, 940);
    }
}
