// Stand-in for the Tencent GDT ad SDK: an ad delegate of the SDK's plugin (which this stand-in never loads).
package com.qq.e.comm.pi;

public interface ADI {
}
