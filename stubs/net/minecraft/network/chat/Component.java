// Stand-in for Minecraft 1.20.1's Component: a literal text or a translation key resolved from the lang files.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Component {
    /** The en_us.json of each namespace, loaded on first use; empty where none is on the class path. */
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

    private final String literal;
    private final String key;

    Component(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    public static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    /** The shown text: the literal, or the key's translation, or the key itself where no lang file holds it. */
    public String getString() {
        if (literal != null) {
            return literal;
        }
        // Keys name their namespace as one of their parts, as in item.<namespace>.<path>.
        for (String part : key.split("\\.")) {
            JsonObject language = LANGUAGES.computeIfAbsent(part, Component::load);
            if (language.has(key)) {
                return language.get(key).getAsString();
            }
        }
        return key;
    }

    private static JsonObject load(String namespace) {
        InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) {
            return new JsonObject();
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
