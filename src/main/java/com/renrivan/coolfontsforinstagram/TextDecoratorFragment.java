/*
 * Same page as the style generator, but each row frames the text, or the sample when the field is
 * empty, between a decoration's left and right ornaments.
 */
package com.renrivan.coolfontsforinstagram;

import java.util.ArrayList;

public class TextDecoratorFragment extends FancyTextGeneratorFragment {

    // name, left ornament, right ornament
    static final String[][] DECORATIONS = {{"Stars", "★彡 ", " 彡★"}, {"Wings", "꧁༺ ", " ༻꧂"},
            {"Brackets", "【 ", " 】"}, {"Hearts", "♥♡ ", " ♡♥"}, {"Arrows", "➶➶ ", " ➷➷"},
            {"Sparkles", "✧･ﾟ: ", " :･ﾟ✧"}, {"Flowers", "✿ ", " ✿"}, {"Music", "♪♫ ", " ♫♪"},
            {"Crown", "♛ ", " ♛"}, {"Diamonds", "◆◇ ", " ◇◆"}, {"Waves", "〰 ", " 〰"},
            {"Swords", "⚔ ", " ⚔"}};

    @Override
    void addStyles(ArrayList<DataStyle> rows, String text) {
        for (String[] decoration : DECORATIONS) {
            // The ornaments carry their own spaces, so "hi" with Stars gives "★彡 hi 彡★".
            rows.add(new DataStyle(decoration[0], decoration[1] + text + decoration[2]));
        }
    }
}
