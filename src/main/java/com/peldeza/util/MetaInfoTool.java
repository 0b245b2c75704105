/*
 * Finds a channel name by scanning the installed APK's zip entries for a META-INF/channel_ marker.
 * It caches the result in a static field, so later calls skip the scan.
 */
package com.peldeza.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MetaInfoTool {
    /**
     * Once set, this value is returned by every later call, including the fallback value.
     */
    private static String channel = null;

    public static String getChannel(Context context ) {
        if (channel != null) {
            return channel;
        }
        String sourceDir = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()){
                ZipEntry entry = ((ZipEntry)entries.nextElement());
                String entryName = entry.getName();
                // The first entry whose name contains the marker wins. For example,
                // "META-INF/channel_abc" yields "channel_abc".
                if(entryName.contains("META-INF/channel_")){
                    channel = entryName.replace("META-INF/","");
                    break;
                }
            }
        } catch (IOException ie) {
            ie.printStackTrace();
        }finally{
            if(zipfile!=null){
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The fallback is used when no entry matched or the zip could not be read.
        if(null==channel||channel.length()<=0){
            channel = "guanwang";
        }
        return channel;
    }
}
