package mutil;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import com.hanbing.wltc.StringKeyHelper;
import com.hanbing.wltc.TimerHelper;

import java.io.PrintStream;

import np.protect.ReflectionInvoker;
import np.protect.ResourceLookup;

/**
 * Dialog button listener that copies its message to the clipboard when clicked.
 */
final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Encoded char data, read with decodeChars.
     */
    private static final short[] ENCODED_SHORTS = {610, 621, 616, 625, 611, 622, 608, 627, 613};
    
    final OnlineDialog dialog;
    final String message;

    /**
     * Runs a state loop until a state maps to the return case; states whose hash matches no case
     * just loop again.
     */
    DialogClickListener(OnlineDialog dialog, String message) throws Throwable {
        this.dialog = dialog;
        this.message = message;
        String strState = "\u06e6\u06e7\u06e7";
        Integer zero = null;
        while (true) {
            // The state string's hash XORed with a constant chooses the branch.
            switch (StringKeyHelper.stateHash(strState) ^ 0x001aaefe) {
                case 60 :
                    return;
                case 444 :
                    // Prints the value obtained here in a later state.
                    zero = (Integer) ResourceLookup.n(4980, null, new Object[]{
                        (String) ReflectionInvoker.n(6628, null,
                          new Object[]{(String) ResourceLookup.n(27225)})});
                    if (StringDecoderB.value() <= 0) {
                        StringDecoderB.value();
                        continue;
                    }
                    strState = "\u06e8\u06e3\u06e0";
                    continue;
                case 5365 :
                    if (StringKeyHelper.advance() > 0) {
                        strState = "\u06e6\u06e7\u06e7";
                    }
                    continue;
                case 6145 :
                    break;
                case 26555 :
                    // Prints the value obtained earlier, then moves to another state.
                    ReflectionInvoker.n(67559, (PrintStream) ReflectionInvoker.n(68829), new Object[] {zero});
                    strState = "\u06e1\u06e1\u06e2";
                    continue;
                case 27832 :
                    if (((Integer) ResourceLookup.n(29304, null, new Object[] {})).intValue() <= 0) {
                        if (TimerHelper.remainingTime() >= 0) {
                            StringDecoderC.value();
                            strState = "\u06e2\u06df\u06e6";
                            continue;
                        }
                        strState = "\u06e1\u06e5\u06e6";
                        continue;
                    }
                    break;
                default :
                    continue;
            }
            if (PoolDecoder.value() < 0) {
                strState = "\u06e1\u06e1\u06e2";
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            String strState = "\u06e6\u06e3\u06e4";
            while (true) {
                switch (StringKeyHelper.stateHash(strState) ^ 0x001ac9a5) {
                    case 373 :
                        strState = "\u06e6\u06e3\u06e4";
                        continue;
                    case 2146 : {
                        Activity act = (Activity) ResourceLookup.n(70348, null, new Object[]{});
                        // Decodes 9 chars starting at 0 with key 513 to name the service requested
                        // from the activity.
                        String decoded = (String) ReflectionInvoker.n(72823, null,
                                new Object[]{(short[]) ResourceLookup.n(52399), 0, 9, 513});
                        ClipboardManager clipboard =
                                (ClipboardManager) ResourceLookup.n(27258, act, new Object[]{decoded});
                        String text = (String) ResourceLookup.n(6865, this);
                        // Puts this listener's text on the clipboard.
                        ResourceLookup.n(50635, clipboard, new Object[]{text});

                        if (PoolDecoder.value() >= 0) {
                            StringKeyHelper.advance();
                            continue;
                        }
                        strState = "\u06e5\u06e5\u06e3";
                        continue;
                    }
                    case 30694 :
                        return;
                    default :
                        continue;
                }
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions through unwrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
