package mutil;

import com.hanbing.wltc.StringKeyHelper;
import com.hanbing.wltc.TimerHelper;

import java.io.PrintStream;

import np.protect.ReflectionInvoker;
import np.protect.ResourceLookup;

/**
 * Holds dialog text fields; the constructor runs a state loop until it reaches the return state.
 */
final class DialogInitializer {


    
    String textA;
    String textB;
    String textC;
    String textD;
    String textE;
    String textF;
    
    String textG;
    String textH;
    String textI;
    String textJ;
    String textK;
    String textL;
    String textM;
    String textN;
    String textO;
    String textP;
    String textQ;
    String textR;
    String textS;

    static String staticTextA;
    static String staticTextB;
    static String staticTextC;
    static String staticTextD;
    static String staticTextE;
    static String staticTextF;


    DialogInitializer() throws Throwable {
        String strState = "\u06e1\u06e0\u06e8";
        Integer zero = (Integer) null;
        while (true) {
            // The state string's hash XORed with a constant picks the branch; unmatched states
            // loop.
            switch (StringKeyHelper.stateHash(strState) ^ 0x001aa81d) {
                case 1716 :
                    // A negative result leaves the switch and reaches the check after it.
                    if (((Integer) ReflectionInvoker.n(60157, null, new Object[] {})).intValue() < 0) {
                        break;
                    }
                    if (StringDecoderB.value() > 0) {
                        strState = "\u06e6\u06e2\u06df";
                    }
                    continue;
                case 4762 :
                    if (StringKeyHelper.advance() > 0) {
                        strState = "\u06e1\u06e0\u06e8";
                    } else {
                        PoolDecoder.value();
                    }
                    continue;
                case 27028:
                    break;
                case 6804 :
                    // Prints the value obtained in an earlier state.
                    ReflectionInvoker.n(67559, (PrintStream) ReflectionInvoker.n(68829), new Object[] {zero});
                    if (TimerHelper.remainingTime() >= 0) {
                        StringKeyHelper.advance();
                    } else {
                        strState = "\u06df\u06e7\u06e0";
                    }
                    continue;
                case 4069 :
                    return;
                case 27070 :
                    // Obtains the value printed by a later state.
                    zero = (Integer) ResourceLookup.n(4980, null, new Object[]{
                        (String) ResourceLookup.n(27887, null,
                          new Object[]{(String) ResourceLookup.n(29507)})});
                    if (StringKeyHelper.advance() > 0) {
                        strState = "\u06e2\u06e1\u06e8";    
                    } else {
                        StringDecoderC.value();
                    }
                    continue;
                default :
                    continue;
            }
            // After a break, this check may move the loop to another state.
            if (StringDecoderC.value() > 0) {
                strState = "\u06df\u06e7\u06e0";
            }
        }
    }

}
