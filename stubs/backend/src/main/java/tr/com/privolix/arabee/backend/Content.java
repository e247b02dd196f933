// Stands in for the app's backend, which can't be had: the courses it ships, and the questions built from them.
package tr.com.privolix.arabee.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The courses of content.json, read once. Levels name their course; lessons and targets take it
 * from their level. Questions are put together here from each target's words and template ids, so
 * the data file stays small; media values start with {@link #MEDIA}, which the server turns into
 * its own absolute /media/ address when it answers.
 */
final class Content {
    static final String MEDIA = "@M/";
    final JsonObject root;
    /** The default course: a new account's, and the one the placement test, self-assessment, classes and podcasts belong to. */
    final JsonObject course;
    final List<JsonObject> courses = new ArrayList<>();
    final Map<Long, JsonObject> courseById = new LinkedHashMap<>();
    final List<JsonObject> levels = new ArrayList<>();
    final List<JsonObject> lessons = new ArrayList<>();
    final List<JsonObject> targets = new ArrayList<>();
    final Map<Long, JsonObject> levelById = new LinkedHashMap<>();
    final Map<Long, JsonObject> lessonById = new LinkedHashMap<>();
    final Map<Long, JsonObject> targetById = new LinkedHashMap<>();
    final Map<Long, JsonObject> wordById = new LinkedHashMap<>();
    final Map<Long, List<JsonObject>> questionsByTarget = new LinkedHashMap<>();
    final Map<Long, JsonObject> questionById = new LinkedHashMap<>();
    final List<JsonObject> letters = new ArrayList<>();
    final List<JsonObject> diacritics = new ArrayList<>();

    Content() {
        try (var in = new InputStreamReader(Content.class.getResourceAsStream("/standin/content.json"), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("content.json is missing or broken", e);
        }
        for (JsonElement e : root.getAsJsonArray("courses")) add(courses, courseById, e);
        course = courses.stream().filter(c -> b(c, "default")).findFirst().orElse(courses.get(0));
        for (JsonElement e : root.getAsJsonArray("levels")) add(levels, levelById, e);
        for (JsonElement e : root.getAsJsonArray("lessons")) add(lessons, lessonById, e);
        for (JsonElement e : root.getAsJsonArray("targets")) add(targets, targetById, e);
        for (JsonObject lesson : lessons) lesson.addProperty("courseId", l(levelById.get(l(lesson, "levelId")), "courseId"));
        for (JsonElement e : root.getAsJsonArray("words")) wordById.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        root.getAsJsonArray("letters").forEach(e -> letters.add(e.getAsJsonObject()));
        root.getAsJsonArray("diacritics").forEach(e -> diacritics.add(e.getAsJsonObject()));
        for (JsonObject t : targets) {
            JsonObject lesson = lessonById.get(l(t, "lessonId"));
            t.addProperty("levelId", l(lesson, "levelId"));
            t.addProperty("courseId", l(lesson, "courseId"));
            List<JsonObject> qs = new ArrayList<>();
            JsonArray templates = t.getAsJsonArray("templates");
            for (int i = 0; i < templates.size(); i++) {
                long qid = id(t) * 100 + i + 1;
                JsonObject q = question(qid, templates.get(i).getAsInt(), i + 1, l(t, "levelId"), build(t, templates.get(i).getAsInt(), qid, i));
                qs.add(q);
                questionById.put(qid, q);
            }
            questionsByTarget.put(id(t), qs);
        }
    }

    private static void add(List<JsonObject> list, Map<Long, JsonObject> map, JsonElement e) {
        list.add(e.getAsJsonObject());
        map.put(id(e.getAsJsonObject()), e.getAsJsonObject());
    }

    static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static long l(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static boolean b(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static List<Long> longs(JsonObject o, String k) {
        List<Long> out = new ArrayList<>();
        if (o.has(k)) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsLong()));
        return out;
    }

    /** Levels, lessons or targets of a course, in syllabus order. */
    static List<JsonObject> of(List<JsonObject> list, long courseId) {
        return list.stream().filter(x -> l(x, "courseId") == courseId).toList();
    }

    /** Targets of a lesson, in syllabus order. */
    List<JsonObject> lessonTargets(long lessonId) {
        return targets.stream().filter(t -> l(t, "lessonId") == lessonId).toList();
    }

    List<JsonObject> levelTargets(long levelId) {
        return targets.stream().filter(t -> l(t, "levelId") == levelId).toList();
    }

    int targetIndex(long targetId) {
        for (int i = 0; i < targets.size(); i++) if (id(targets.get(i)) == targetId) return i;
        return -1;
    }

    String levelTitle(long levelId) {
        JsonObject lv = levelById.get(levelId);
        return lv == null ? "" : s(lv, "title");
    }

    List<JsonObject> words(JsonObject target) {
        return longs(target, "words").stream().map(wordById::get).toList();
    }

    static String sound(JsonObject word) {
        return MEDIA + "w" + id(word) + ".wav";
    }

    static String image(JsonObject word) {
        return MEDIA + "w" + id(word) + ".png";
    }

    /** A word of the course that is not one of the given ones, picked the same way each time. */
    JsonObject distractor(List<JsonObject> avoid, int salt) {
        List<JsonObject> all = new ArrayList<>(wordById.values());
        for (int i = 0; i < all.size(); i++) {
            JsonObject w = all.get((int) ((id(avoid.get(0)) * 7 + salt * 5 + i) % all.size()));
            if (!avoid.contains(w)) return w;
        }
        return all.get(0);
    }

    JsonObject question(long qid, int template, int order, long levelId, JsonObject data) {
        return obj("questionId", qid, "templateId", template, "order", order, "boxId", 0, "reviewId", 0,
                "levelId", levelId, "levelName", levelTitle(levelId), "data", data);
    }

    /** The data object of one question, in the shape its template id calls for. */
    private JsonObject build(JsonObject t, int template, long qid, int index) {
        List<JsonObject> ws = words(t);
        JsonObject w = ws.get(index % ws.size());
        JsonObject d1 = distractor(ws, index);
        List<JsonObject> avoid = new ArrayList<>(ws);
        avoid.add(d1);
        JsonObject d2 = distractor(avoid, index + 3);
        String sentenceAr = String.join(" ", ws.stream().map(x -> s(x, "ar")).toList());
        String sentenceEn = String.join(" ", ws.stream().map(x -> s(x, "en")).toList());
        String sentenceSound = MEDIA + "t" + id(t) + ".wav";
        switch (template) {
            case 8: {
                JsonArray answers = new JsonArray();
                for (JsonObject x : ws) answers.add(obj("text", s(x, "ar"), "sound", sound(x), "translation", s(x, "en"), "headline", s(x, "en")));
                return obj("question", body(s(w, "ar"), "New word", s(w, "en"), sound(w), image(w)), "answers", answers);
            }
            case 2:
                return choose(body(s(w, "en"), "Choose the right word", s(w, "en"), "", ""), List.of(w, d1, d2), w, index, true,
                        obj("text", s(w, "ar"), "image", image(w), "sound", sound(w)));
            case 3: {
                JsonObject q = body(s(w, "ar"), "Say the word", s(w, "en"), sound(w), "");
                q.addProperty("speechRecognition", s(w, "ar"));
                return obj("question", q);
            }
            case 4: {
                JsonArray lines = new JsonArray();
                for (int i = 0; i < Math.min(2, ws.size()); i++) {
                    JsonObject x = ws.get(i);
                    JsonArray a = new JsonArray();
                    a.add(s(x, "ar"));
                    lines.add(obj("sound", MEDIA + "d" + qid + "_" + i + ".wav", "answers", a, "sentence", "أين " + s(x, "ar"),
                            "translation", "Where is the " + s(x, "en") + "?", "characterIcon", MEDIA + "char" + (i + 1) + ".png",
                            "characterName", i == 0 ? "Sami" : "Lina"));
                }
                return obj("question", body("", "Complete the dialogue", "", "", ""), "dialogues", lines);
            }
            case 6: {
                JsonArray answers = new JsonArray();
                for (int i = 0; i < Math.min(3, ws.size()); i++) {
                    JsonObject x = ws.get(i);
                    answers.add(obj("id", i + 1, "text", s(x, "en"), "group", "a", "sound", "", "answerId", id(x)));
                    answers.add(obj("id", i + 1, "text", s(x, "ar"), "group", "b", "sound", sound(x), "answerId", 100 + id(x)));
                }
                return obj("question", body("", "Match the pairs", "", "", ""), "answers", answers, "meta", meta());
            }
            case 7: {
                JsonArray answers = new JsonArray();
                List<JsonObject> options = new ArrayList<>(ws.subList(0, Math.min(2, ws.size())));
                options.add(index % 2 == 0 ? 0 : options.size(), d1);
                options.add(d2);
                for (JsonObject x : options) answers.add(obj("text", s(x, "ar"), "correct", ws.contains(x)));
                return obj("question", body("", "Select the words of this lesson", sentenceEn, "", ""), "answers", answers,
                        "output", obj("text", sentenceAr, "image", "", "sound", sentenceSound));
            }
            case 1:
            case 10: {
                JsonArray answers = new JsonArray();
                for (int i = 0; i < ws.size(); i++)
                    answers.add(answer(i + 1, s(ws.get(i), "ar"), i + 1, true, template == 10 && i == 0, "", ""));
                answers.add(answer(ws.size() + 1, s(d1, "ar"), null, false, false, "", ""));
                String ask = template == 1 ? "Put the words in order" : "Fill in the sentence";
                return obj("question", body(sentenceEn, ask, sentenceEn, "", ""), "answers", answers,
                        "output", obj("text", sentenceAr, "image", "", "sound", sentenceSound));
            }
            case 9:
                return spell(w, d1);
            case 11: {
                JsonObject letter = letters.get((targetIndex(id(t)) + index) % letters.size());
                return obj("question", body(s(letter, "text"), "Trace the letter", s(letter, "tr"), MEDIA + "l" + id(letter) + ".wav", ""),
                        "image", MEDIA + "trace" + id(letter) + ".png", "width", 200, "height", 200,
                        "strokes", letter.get("strokes"), "pathStroke", 18, "letterPoints", letter.get("points"));
            }
            case 12: {
                JsonArray chat = new JsonArray();
                for (JsonElement e : t.getAsJsonArray("chat")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("sound", MEDIA + "c" + id(t) + "_" + id(c) + ".wav");
                    chat.add(c);
                }
                return obj("chat", chat);
            }
            default:
                throw new IllegalStateException("no template " + template);
        }
    }

    /** Template 9: the letters of a word to put in order, with one letter that does not belong. */
    JsonObject spell(JsonObject w, JsonObject other) {
        JsonArray answers = new JsonArray();
        int[] chars = s(w, "ar").codePoints().toArray();
        for (int i = 0; i < chars.length; i++) answers.add(answer(i + 1, Character.toString(chars[i]), i + 1, true, false, "", ""));
        String extra = other.get("ar").getAsString().codePoints().filter(c -> s(w, "ar").indexOf(c) < 0)
                .mapToObj(Character::toString).findFirst().orElse("ن");
        answers.add(answer(chars.length + 1, extra, null, false, false, "", ""));
        return obj("question", body(s(w, "en"), "Spell the word", s(w, "en"), sound(w), ""), "answers", answers,
                "output", obj("text", s(w, "ar"), "image", "", "sound", sound(w)));
    }

    /** Template 2: the options turn round with the index so the right one is not always first. */
    JsonObject choose(JsonObject question, List<JsonObject> options, JsonObject right, int index, boolean withMedia, JsonObject output) {
        List<JsonObject> order = new ArrayList<>(options);
        java.util.Collections.rotate(order, index);
        JsonArray answers = new JsonArray();
        for (int i = 0; i < order.size(); i++) {
            JsonObject x = order.get(i);
            answers.add(answer(x.has("ar") ? i + 1 : id(x), x.has("ar") ? s(x, "ar") : s(x, "text"), i + 1, x == right, false,
                    withMedia && x.has("ar") ? image(x) : "", withMedia && x.has("ar") ? sound(x) : ""));
        }
        return obj("question", question, "answers", answers, "output", output, "meta", meta());
    }

    static JsonObject body(String text, String questionText, String translation, String sound, String image) {
        return obj("text", text, "image", image, "sound", sound, "video", "", "translation", translation,
                "questionText", questionText, "speechRecognition", "");
    }

    static JsonObject answer(long answerId, String text, Integer order, boolean correct, boolean solved, String image, String sound) {
        return obj("answerId", answerId, "text", text, "image", image, "sound", sound, "order", order, "correct", correct, "solved", solved);
    }

    static JsonObject meta() {
        return obj("answers_font_size", "normal", "question_font_size", "normal");
    }

    /** A JSON object from key/value pairs; values go through Gson, JSON values are kept as they are. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendStandIn.tree(kv[i + 1]));
        return o;
    }
}
