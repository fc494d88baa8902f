/*
 * Converts number strings between bases as text, handling the integer part and the fractional part
 * separately. Each method returns an empty string for empty input and returns a fixed string when
 * the input fails a pattern check. Otherwise it splits the input at a separator string, converts
 * the digits and joins the two results with a separator. Decimal input is parsed into a double;
 * the other routes map digits directly, one hex digit to four bits and one octal digit to three,
 * so binary sits between hex and octal. All methods are static and share no state.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;

import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class BaseConverter {
    //小数(或整数)转换为二进制
    public static String decimalToBinary(String decimalStr)
    {
        if (decimalStr.length()==0)
            return "";

        if(!Pattern.compile(StringDecryptor.decrypt("")).matcher(decimalStr).matches())
            return StringDecryptor.decrypt("");

        // f takes the fractional part through %1; for 5.75, f is 0.75 and the cast below gives
        // integer 5.
        double decimal=Double.parseDouble(decimalStr),f=decimal%1;//令f等于小数部分
        String binarySection="",floatSection="";//分别存储小数的二进制值中整数位和小数的二进制值中小数位

        //根据整数的二进制转换方法，对整数部分进行2取余计算
        long integer=(long)decimal;
        // Repeated division by 2 prepends each remainder, so 5 gives "101"; an integer part of 0
        // leaves binarySection empty.
        while (integer>0)
        {
            binarySection=integer%2 + binarySection;
            integer/=2;
        }

        //根据小数部分二进制转换的方法，对小数部分进行2乘计算
        for (int i=0;i<48;++i)
        {
            // Doubling f and keeping its integer part yields the next bit: 0.75 becomes 1.5 (bit
            // 1), then 0.5 becomes 1.0 (bit 1), then zeros. Exactly 48 fractional bits are
            // produced, padded with zeros or cut off.
            floatSection+=(int)(f*=2);
            f%=1;
        }

        // An integer part of 0 produced no bits, so a fixed string takes its place.
        if(binarySection.length()==0)
            binarySection=StringDecryptor.decrypt("");

        return binarySection + StringDecryptor.decrypt("") + floatSection;
    }

    //将十六进制转换为二进制
    public static String hexToBinary(String hexStr)
    {
        if (hexStr.length()==0)
            return "";

        if(!Pattern.compile(StringDecryptor.decrypt("")).matcher(hexStr).matches())
            return StringDecryptor.decrypt("");

        int index=hexStr.indexOf(StringDecryptor.decrypt(""));
        char[] integerChars,floatChars;
        String binaryIntegerStr="",binaryFloatStr="";

        // With no separator the whole input is the integer part, and the fractional digits come
        // from a fixed string.
        if (index<0)
        {
            integerChars=hexStr.toCharArray();
            floatChars=StringDecryptor.decrypt("").toCharArray();
        }
        else
        {
            integerChars=hexStr.substring(0,index).toCharArray();
            floatChars=hexStr.substring(index+1,hexStr.length()).toCharArray();
        }

        int cint;
        for (char c:integerChars)
        {
            // Letters A to F map to 10 to 15, and any other character is treated as a decimal
            // digit by subtracting '0'.
            if ((int)c>=(int)'A' && (int)c<=(int)'F') {
                cint = (int) c  - (int) 'A';
                cint += 10;
            }
            else {
                cint = (int) c - (int) '0';
            }
            // The digit value is stored back in c, so c/8%2 through c%2 pass its four bits from
            // high to low; 'B' (11) gives 1,0,1,1.
            c=(char)(cint);
            binaryIntegerStr+=String.format(StringDecryptor.decrypt(""),c/8%2,c/4%2,c/2%2,c%2);
        }

        for (char c:floatChars)
        {
            if ((int)c>=(int)'A' && (int)c<=(int)'F') {
                cint = (int) c  - (int) 'A';
                cint += 10;
            }
            else {
                cint = (int) c - (int) '0';
            }
            c=(char)(cint);
            binaryFloatStr+=String.format(StringDecryptor.decrypt(""),c/8%2,c/4%2,c/2%2,c%2);
        }

        return binaryIntegerStr + StringDecryptor.decrypt("") + binaryFloatStr;
    }

    //二进制转十进制
    public static String binaryToDecimal(String binaryStr)
    {
        if (binaryStr.length()==0)
            return "";

        if(!Pattern.compile(StringDecryptor.decrypt("")).matcher(binaryStr).matches())
            return StringDecryptor.decrypt("");

        int index=binaryStr.indexOf(StringDecryptor.decrypt(""));
        char[] integerChars,floatChars;

        if (index<0)
        {
            integerChars=binaryStr.toCharArray();
            floatChars=StringDecryptor.decrypt("").toCharArray();
        }
        else
        {
            integerChars=binaryStr.substring(0,index).toCharArray();
            floatChars=binaryStr.substring(index+1,binaryStr.length()).toCharArray();
        }

        // Integer bit i is weighted by 2 to the power of its distance from the right end, and
        // fractional bit i by 2^-(i+1). Integer part "101" with fractional part "01" gives 5 +
        // 0.25 = 5.25.
        double decimal=0,f=0;
        for (int i=0;i<integerChars.length;++i)
            decimal+=(integerChars[i] - (int)'0') * Math.pow(2,integerChars.length-1-i);

        for (int i=0;i<floatChars.length;++i)
            f+=(floatChars[i] - (int)'0') * Math.pow(2,-1-i);

        decimal+=f;

        // The summed double is rendered with a fixed format string.
        return String.format(StringDecryptor.decrypt(""),decimal);
    }

    //二进制转换为十六进制
    public static String binaryToHex(String binaryStr)
    {
        if (binaryStr.length()==0)
            return "";

        if(!Pattern.compile(StringDecryptor.decrypt("")).matcher(binaryStr).matches())
            return StringDecryptor.decrypt("");

        int index=binaryStr.indexOf(StringDecryptor.decrypt(""));
        char[] integerChars,floatChars;
        String hexIntegerStr="",hexFloatStr="";

        if (index<0)
        {
            integerChars=binaryStr.toCharArray();
            floatChars=StringDecryptor.decrypt("").toCharArray();
        }
        else
        {
            integerChars=binaryStr.substring(0,index).toCharArray();
            floatChars=binaryStr.substring(index+1,binaryStr.length()).toCharArray();
        }

        int temp=0;
        // Integer bits are grouped in fours from the right, so a short leftmost group acts as if
        // padded with leading zeros. Each group is prepended, so "11010" gives groups 1010 (A) and
        // 1, producing "1A".
        for (int i=integerChars.length-1;i>=0;i-=4)
        {
            temp=integerChars[i] - (int)'0';
            temp+= i-1 < 0 ? 0 : 2*(integerChars[i-1] - (int)'0');
            temp+= i-2 < 0 ? 0 : 4*(integerChars[i-2] - (int)'0');
            temp+= i-3 < 0 ? 0 : 8*(integerChars[i-3] - (int)'0');

            // Values 0 to 9 become '0' to '9', and 10 to 15 become 'A' to 'F'.
            if (temp<10)
                temp+=(int)'0';
            else
            {
                temp-=10;
                temp+=(int)'A';
            }
            hexIntegerStr=String.valueOf((char)temp)+hexIntegerStr;
        }

        // Fractional bits are grouped from the left, and a short last group counts its missing
        // bits as trailing zeros; "1" gives 8, so "8".
        for (int i=0;i<floatChars.length;i+=4)
        {
            temp=8*(floatChars[i] - (int)'0');
            temp+= i+1 < floatChars.length ? 4*(floatChars[i+1] - (int)'0') : 0;
            temp+= i+2 < floatChars.length ? 2*(floatChars[i+2] - (int)'0') : 0;
            temp+= i+3 < floatChars.length ? 1*(floatChars[i+3] - (int)'0') : 0;

            if (temp<10)
                temp+=(int)'0';
            else
            {
                temp-=10;
                temp+=(int)'A';
            }
            hexFloatStr+=String.valueOf((char)temp);
        }

        return hexIntegerStr + StringDecryptor.decrypt("") + hexFloatStr;
    }

    //八进制转换为二进制
    public static String octalToBinary(String octalStr)
    {
        if (octalStr.length()==0)
            return "";

        if(!Pattern.compile(StringDecryptor.decrypt("")).matcher(octalStr).matches())
            return StringDecryptor.decrypt("");

        int index=octalStr.indexOf(StringDecryptor.decrypt(""));
        char[] integerChars,floatChars;
        String binaryIntegerStr="",binaryFloatStr="";

        if (index<0)
        {
            integerChars=octalStr.toCharArray();
            floatChars=StringDecryptor.decrypt("").toCharArray();
        }
        else
        {
            integerChars=octalStr.substring(0,index).toCharArray();
            floatChars=octalStr.substring(index+1,octalStr.length()).toCharArray();
        }

        for (char c:integerChars)
        {
            // Subtracting '0' gives the digit value, whose three bits are passed from high to low;
            // 5 gives 1,0,1.
            c=(char)(c-(int)'0');
            binaryIntegerStr+=String.format(StringDecryptor.decrypt(""),c/4%2,c/2%2,c%2);
        }

        for (char c:floatChars)
        {
            c=(char)(c-(int)'0');
            binaryFloatStr+=String.format(StringDecryptor.decrypt(""),c/4%2,c/2%2,c%2);
        }

        return binaryIntegerStr + StringDecryptor.decrypt("") + binaryFloatStr;
    }

    //二进制转换为八进制
    public static String binaryToOctal(String binaryStr)
    {
        if (binaryStr.length()==0)
            return "";

        if(!Pattern.compile(StringDecryptor.decrypt("")).matcher(binaryStr).matches())
            return StringDecryptor.decrypt("");

        int index=binaryStr.indexOf(StringDecryptor.decrypt(""));
        char[] integerChars,floatChars;
        String octalIntegerStr="",octalFloatStr="";

        if (index<0)
        {
            integerChars=binaryStr.toCharArray();
            floatChars=StringDecryptor.decrypt("").toCharArray();
        }
        else
        {
            integerChars=binaryStr.substring(0,index).toCharArray();
            floatChars=binaryStr.substring(index+1,binaryStr.length()).toCharArray();
        }

        int temp=0;
        // Integer bits are grouped in threes from the right and each value is prepended as a
        // digit; "1101" gives 101 (5) and 1, producing "15".
        for (int i=integerChars.length-1;i>=0;i-=3)
        {
            temp=integerChars[i] - (int)'0';
            temp+= i-1 < 0 ? 0 : 2*(integerChars[i-1] - (int)'0');
            temp+= i-2 < 0 ? 0 : 4*(integerChars[i-2] - (int)'0');

            octalIntegerStr=String.valueOf(temp)+octalIntegerStr;
        }

        // Fractional bits are grouped in threes from the left, with missing bits counted as zero;
        // "11" gives 6.
        for (int i=0;i<floatChars.length;i+=3)
        {
            temp=4*(floatChars[i] - (int)'0');
            temp+= i+1 < floatChars.length ? 2*(floatChars[i+1] - (int)'0') : 0;
            temp+= i+2 < floatChars.length ? floatChars[i+2] - (int)'0' : 0;

            octalFloatStr+=String.valueOf(temp);
        }

        return octalIntegerStr + StringDecryptor.decrypt("") + octalFloatStr;
    }
}
