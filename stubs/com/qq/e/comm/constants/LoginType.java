// Stand-in for the Tencent GDT ad SDK: the kind of login an ad request carries.
package com.qq.e.comm.constants;

public enum LoginType {
    Unknown,
    WeiXin,
    QQ
}
