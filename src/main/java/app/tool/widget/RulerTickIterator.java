/*
 * Iterator over ruler ticks that fills in value, pixel position and length factor for each index
 * while the pixel position stays within the count passed in. next() returns the same Tick object
 * each time, so a caller keeping ticks must copy their fields.
 */
package app.tool.widget;

import java.util.Iterator;

import zzy.devicetool.widget.RulerView;

public class RulerTickIterator implements Iterator {
    public final RulerView.Scale ruler;
    public final int tickCount;
    public final RulerView.Scale.Tick tick;
    public int index;
    public RulerTickIterator(RulerView.Scale scale, int i) {
        this.ruler=scale;
        this.tickCount=i;
        this.index=0;
        this.tick=scale.new Tick();
    }
    @Override
	public boolean hasNext() {
        return (int)(this.computeStep()*this.ruler.getPixelsPerUnit())<=this.tickCount;
    }
    public final float computeStep() {
        // The step is a quarter unit for unitType 0 and a tenth for unitType 1; for example, index
        // 6 of type 0 gives a value of 1.5 units.
        return (float)this.index*(this.ruler.unitType==0?0.25f:(this.ruler.unitType==1?0.1f:0.0f));
    }
    @Override
	public Object next() {
        tick.value=computeStep();
        tick.level=(int)(computeStep()*ruler.getPixelsPerUnit());
        RulerView.Scale scale=ruler;
        int i=index;
        float offset;
        // longer ticks on major and middle divisions
        if(scale.unitType==0){
            // For type 0, every fourth index gets 1.0, other even indices get 0.75 and odd ones
            // 0.5. For type 1, multiples of 10 get 1.0, other multiples of 5 get 0.75, and the
            // rest 0.5.
            offset=i%4!=0?(i%2!=0?0.5f:0.75f):1.0f;
        }else if(scale.unitType==1){
            offset=i%10!=0?(i%5!=0?0.5f:0.75f):1.0f;
        }else{
            offset=0.0f;
        }
        tick.offset=offset;
        index=i+1;
        return tick;
    }
    @Override
	public void remove() {}
}
