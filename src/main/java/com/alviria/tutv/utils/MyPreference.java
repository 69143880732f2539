/*
 * Holds the whole map in memory and mirrors it to one file per name under the app's data
 * directory. The constructor creates the directory, then either loads the existing file or writes
 * an empty map. Every mutating call rewrites the entire file through save, while get and
 * containsKey read only the in-memory map.
 */
package com.alviria.tutv.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Key-value preferences stored as a serialized map in the app's data directory.
 */
public class MyPreference {
    private String path;
    private String name;
    private Map<String, Object> values = new HashMap<String, Object>();
    private ObjectOutputStream oos;
    private ObjectInputStream ois;

    public MyPreference(Context context, String name){
        this.name = name;
        // The file is <name>.z inside dataDir/mytv, so the name "settings" maps to
        // .../mytv/settings.z.
        path = context.getApplicationInfo().dataDir + "/mytv";
        File dir = new File(path);
        if (!dir.exists()){
            dir.mkdir();
        }
        File file = new File(path + "/" + name + ".z");
        if (file.exists()){
            load();
        } else {
            save();
        }
    }

    public void load(){
        try (FileInputStream in = new FileInputStream(new File(path + "/" + name + ".z"))) {
            ois = new ObjectInputStream(in);
            values = (Map<String, Object>) ois.readObject();
            ois.close();
        } catch (IOException e) {
            // A truncated or unreadable file leaves an empty map rather than throwing; the file
            // itself is only replaced at the next save, which then drops its old entries.
            values = new HashMap<String, Object>();
        } catch (ClassNotFoundException e) {
            values = new HashMap<String, Object>();
        }
    }

    /**
     * Returns whether the full map reached disk; the in-memory value is kept either way.
     */
    public boolean put(String key, Object value){
        if (values == null){
            values = new HashMap<String, Object>();
        }
        if (values.containsKey(key)){
            values.remove(key);
        }
        values.put(key, value);
        return save();
    }

    /**
     * A value that is not Serializable makes writeObject throw NotSerializableException. That is
     * an IOException, so save returns false. The map is written in memory first, so the file keeps
     * the last saved entries then.
     */
    public boolean save(){
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bytes);
            oos.writeObject(values);
            oos.close();
            try (FileOutputStream out = new FileOutputStream(new File(path + "/" + name + ".z"))) {
                out.write(bytes.toByteArray());
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean containsKey(String key){
        if (values == null){
            return false;
        }
        return values.containsKey(key);
    }

    /**
     * Values come back as Object, so callers cast to the type they stored.
     */
    public Object get(String key){
        if (values == null){
            return null;
        }
        return values.get(key);
    }

    /**
     * Removing an absent key still rewrites the file.
     */
    public void remove(String key){
        if (values != null){
            values.remove(key);
            save();
        }
    }

    /**
     * Clears memory and writes an empty map, so a later load also finds nothing.
     */
    public void removeAll(){
        values.clear();
        save();
    }
}
