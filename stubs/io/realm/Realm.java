// Stand-in for Realm (a native database that cannot run here): keeps one object of each model class and writes them as JSON to its file after each transaction.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    private final File file;
    private final Gson gson = new Gson();
    private final Map<String, RealmModel> objects = new LinkedHashMap<>();

    /** Opens the store kept in file, reading what was last written there. */
    public Realm(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                Class<?> modelClass = Class.forName(entry.getKey());
                objects.put(entry.getKey(), (RealmModel) gson.fromJson(entry.getValue(), modelClass));
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        return new RealmQuery<>(this, modelClass);
    }

    <E extends RealmModel> E first(Class<E> modelClass) {
        return modelClass.cast(objects.get(modelClass.getName()));
    }

    /**
     * Needs no open write transaction, while Realm throws IllegalStateException outside one.
     */
    public <E extends RealmModel> E createObject(Class<E> modelClass) {
        try {
            E object = modelClass.getDeclaredConstructor().newInstance();
            insertOrUpdate(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(modelClass + " has no public no-argument constructor", e);
        }
    }

    /**
     * Replaces any object already stored for the same class, whereas Realm adds a row or updates
     * one by primary key.
     */
    public void insertOrUpdate(RealmModel object) {
        objects.put(object.getClass().getName(), object);
    }

    /** Runs the transaction, then saves every object. */
    public void executeTransaction(Transaction transaction) {
        // If the transaction throws, its changes stay in memory and nothing is written; Realm
        // would cancel the transaction instead.
        transaction.execute(this);
        JsonObject json = new JsonObject();
        for (Map.Entry<String, RealmModel> entry : objects.entrySet()) {
            json.add(entry.getKey(), gson.toJsonTree(entry.getValue()));
        }
        try {
            Files.write(file.toPath(), gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
