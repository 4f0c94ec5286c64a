/*
 * Shows a fixed message five times as long toasts and loads the "il2cpp" native library; both
 * entry points are static and take any Context from the caller rather than using Activity
 * lifecycle methods. DoSmth builds each copy of the message from single-character helper methods
 * that each bump a shared static counter. ll defers System.loadLibrary onto the calling thread's
 * Looper.
 */
package com.selrefen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class LauncherActivity extends Activity {

    private static int charCount = 175;
    /**
     * Incremented once per character helper; each message costs 31 calls, so one DoSmth run adds
     * 155.
     */
    private static int callCount = 0;

    // Each helper yields one character of the toast text.
    private static String upperM() { callCount++; return Character.toString((char) (77)); }
    private static String lowerO() { callCount++; return Character.toString((char) (111)); }
    private static String lowerD() { callCount++; return Character.toString((char) (100)); }
    private static String lowerS() { callCount++; return Character.toString((char) (115)); }
    private static String space()  { callCount++; return Character.toString((char) (32));  }
    private static String upperB() { callCount++; return Character.toString((char) (66));  }
    private static String lowerY() { callCount++; return Character.toString((char) (121)); }
    private static String lowerE() { callCount++; return Character.toString((char) (101)); }
    private static String lowerR() { callCount++; return Character.toString((char) (114)); }
    private static String upperT() { callCount++; return Character.toString((char) (84));  }
    private static String at()     { callCount++; return Character.toString((char) (64));  }
    private static String lowerW() { callCount++; return Character.toString((char) (119)); }
    private static String dot()    { callCount++; return Character.toString((char) (46));  }
    private static String lowerP() { callCount++; return Character.toString((char) (112)); }
    private static String lowerL() { callCount++; return Character.toString((char) (108)); }
    private static String lowerA() { callCount++; return Character.toString((char) (97));  }
    private static String lowerT() { callCount++; return Character.toString((char) (116)); }
    private static String lowerI() { callCount++; return Character.toString((char) (105)); }
    private static String lowerM() { callCount++; return Character.toString((char) (109)); }
    private static String lowerX() { callCount++; return Character.toString((char) (120)); }

    /**
     * Only this helper touches charCount, and only showLetter calls it.
     */
    private static String upperMChar() { charCount++; return Character.toString('M'); }

    /**
     * Any Exception from building or showing the toasts is caught and printed, so callers never
     * see it. On a thread without a Looper, Toast.makeText throws a RuntimeException, which lands
     * in this catch.
     */
    public static void DoSmth(Context context) {
        try {
            showMessages(context, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is ignored; the only effect is incrementing charCount.
     */
    private static void showLetter(Context context) {
        upperMChar();
    }

    /**
     * Each block rebuilds the same string from scratch, concatenating the helper results left to
     * right.
     */
    private static void showMessages(Context context, int total) {
        String msg;

        msg = upperM()+lowerO()+lowerD() + space()+upperB()+lowerY() + space()+upperT()+lowerE()+lowerS()
            +lowerT()+lowerE()+lowerR() + space() + at()+lowerW()+lowerW()+lowerW()
            +dot()+lowerS()+lowerI()+lowerT()+lowerE()
            +dot()+lowerE()+lowerX()+lowerA()+lowerM()+lowerP()+lowerL()+lowerE();
        // Long toasts are queued by the system, so the five copies appear one after another rather
        // than at the same time.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        msg = upperM()+lowerO()+lowerD() + space()+upperB()+lowerY() + space()+upperT()+lowerE()+lowerS()
            +lowerT()+lowerE()+lowerR() + space() + at()+lowerW()+lowerW()+lowerW()
            +dot()+lowerS()+lowerI()+lowerT()+lowerE()
            +dot()+lowerE()+lowerX()+lowerA()+lowerM()+lowerP()+lowerL()+lowerE();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        msg = upperM()+lowerO()+lowerD() + space()+upperB()+lowerY() + space()+upperT()+lowerE()+lowerS()
            +lowerT()+lowerE()+lowerR() + space() + at()+lowerW()+lowerW()+lowerW()
            +dot()+lowerS()+lowerI()+lowerT()+lowerE()
            +dot()+lowerE()+lowerX()+lowerA()+lowerM()+lowerP()+lowerL()+lowerE();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        msg = upperM()+lowerO()+lowerD() + space()+upperB()+lowerY() + space()+upperT()+lowerE()+lowerS()
            +lowerT()+lowerE()+lowerR() + space() + at()+lowerW()+lowerW()+lowerW()
            +dot()+lowerS()+lowerI()+lowerT()+lowerE()
            +dot()+lowerE()+lowerX()+lowerA()+lowerM()+lowerP()+lowerL()+lowerE();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        msg = upperM()+lowerO()+lowerD() + space()+upperB()+lowerY() + space()+upperT()+lowerE()+lowerS()
            +lowerT()+lowerE()+lowerR() + space() + at()+lowerW()+lowerW()+lowerW()
            +dot()+lowerS()+lowerI()+lowerT()+lowerE()
            +dot()+lowerE()+lowerX()+lowerA()+lowerM()+lowerP()+lowerL()+lowerE();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper and throws if that thread has
     * none. The zero delay still queues the load to run after the current message finishes, not
     * inline.
     */
    public static void ll() {
        // Posts the library load to the current looper without a delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An UnsatisfiedLinkError here is not caught and surfaces on the Looper thread.
                System.loadLibrary("il2cpp");
            }
        }, 0);
    }

}
