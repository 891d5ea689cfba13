/*
 * Wraps a Context so that it returns itself as its application context and can report
 * packageOverride instead of the real package name. getInstance shares one instance for the whole
 * process.
 */
package com.torrino.sjmsdk.context;

import android.content.Context;
import android.content.ContextWrapper;

public class SjmContextWrapper extends ContextWrapper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile SjmContextWrapper instance;

    public String packageOverride;

    public  SjmContextWrapper(Context base) {

        super(base);

    }

    @Override
    public Context getApplicationContext() {

        // Returning this keeps code that asks for the application context inside the wrapper, so
        // the package override still applies.
        return this;

    }

    @Override
    public String getPackageName() {

        //使用自己定义的 包名
        if (packageOverride != null && packageOverride.length() > 0) {
            return packageOverride;
        } else {
            return super.getPackageName();
        }
    }

   /**
    * The context from the first call becomes the base; contexts passed on later calls are ignored.
    */
   public static SjmContextWrapper getInstance(Context context)
    {
        if(instance==null){
            synchronized(SjmContextWrapper.class) {
                if (instance == null) {
                    instance = new SjmContextWrapper(context);
                }
            }
        }
        return instance;
    }
}
