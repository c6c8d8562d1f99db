/*
 * Renders the typed text in every style as list rows. Each edit runs showStyles, which empties the
 * row list shared with the adapter, refills it through addStyles and notifies the adapter.
 * applyStyle maps ASCII letters, and digits where a style has a digit base, to offsets from that
 * style's bases or to a HOLES substitute, and copies everything else.
 */
package com.renrivan.coolfontsforinstagram;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

public class FancyTextGeneratorFragment extends Fragment {

    /**
     * STYLE_NAMES, STYLES and HOLES are read by the same index, so all three need one entry per
     * style; addStyles walks STYLES.length.
     */
    static final String[] STYLE_NAMES = {"Bold", "Italic", "Bold Italic", "Script", "Bold Script",
            "Fraktur", "Bold Fraktur", "Double-Struck", "Sans-Serif", "Sans-Serif Bold",
            "Sans-Serif Italic", "Sans-Serif Bold Italic", "Monospace", "Circled", "Fullwidth",
            "Strike-Through", "Underline"};
    // first code point for A, a and 0 (0: the block has no digits), then a combining mark if any
    static final int[][] STYLES = {{0x1D400, 0x1D41A, 0x1D7CE}, {0x1D434, 0x1D44E, 0},
            {0x1D468, 0x1D482, 0}, {0x1D49C, 0x1D4B6, 0}, {0x1D4D0, 0x1D4EA, 0},
            {0x1D504, 0x1D51E, 0}, {0x1D56C, 0x1D586, 0}, {0x1D538, 0x1D552, 0x1D7D8},
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, {0x1D5D4, 0x1D5EE, 0x1D7EC}, {0x1D608, 0x1D622, 0},
            {0x1D63C, 0x1D656, 0}, {0x1D670, 0x1D68A, 0x1D7F6}, {0x24B6, 0x24D0, 0x245F},
            {0xFF21, 0xFF41, 0xFF10}, {'A', 'a', '0', 0x336}, {'A', 'a', '0', 0x332}};
    // the characters that a block lacks, each followed by the Letterlike Symbol that stands in
    private static final String[] HOLES = {"", "hℎ", "", "BℬEℰFℱHℋIℐLℒMℳRℛeℯgℊoℴ", "", "CℭHℌIℑRℜZℨ",
            "", "CℂHℍNℕPℙQℚRℝZℤ", "", "", "", "", "", "0⓪", "", "", ""};

    ArrayList<DataStyle> dataStyles = new ArrayList<>();
    StyleAdapter styleAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fancy_text, container, false);
        // The adapter gets this same list object, so showStyles has to change it in place rather
        // than replace it.
        styleAdapter = new StyleAdapter(dataStyles, getActivity());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(styleAdapter);

        EditText editText = (EditText) view.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showStyles(s.toString());
            }
        });
        showStyles("");
        return view;
    }

    private void showStyles(String text) {
        //an empty field shows the sample text
        if (text.isEmpty()) {
            text = getString(R.string.sample_text);
        }
        // Clearing first keeps old rows from piling up, since addStyles only appends.
        dataStyles.clear();
        addStyles(dataStyles, text);
        styleAdapter.notifyDataSetChanged();
    }

    void addStyles(ArrayList<DataStyle> rows, String text) {
        for (int i = 0; i < STYLES.length; i++) {
            rows.add(new DataStyle(STYLE_NAMES[i], applyStyle(text, i)));
        }
    }

    static String applyStyle(String text, int styleIndex) {
        int[] style = STYLES[styleIndex];
        StringBuilder styled = new StringBuilder();
        // Steps by code point, so a surrogate pair such as an emoji is read and copied whole.
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            int c = text.codePointAt(i);
            boolean letter = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
            // Digits count only when the style has a digit base; where style[2] is 0 they are
            // copied unchanged.
            boolean digit = c >= '0' && c <= '9' && style[2] != 0;
            if (!letter && !digit) {
                styled.appendCodePoint(c);
                continue;
            }
            // HOLES strings alternate a key and its one-char substitute; c is an ASCII letter or
            // digit, which only keys are, so charAt(hole + 1) is the replacement, e.g. Italic 'h'
            // gives ℎ instead of 0x1D44E + 7.
            int hole = HOLES[styleIndex].indexOf(c);
            if (hole >= 0) {
                styled.append(HOLES[styleIndex].charAt(hole + 1));
            } else {
                // For Bold, 'H' gives 0x1D400 + 7, 'i' gives 0x1D41A + 8 and '5' gives 0x1D7CE +
                // 5.
                styled.appendCodePoint(digit ? style[2] + c - '0' : c >= 'a' ? style[1] + c - 'a' : style[0] + c - 'A');
            }
            // Only the last two styles have a fourth entry, a combining mark added after each
            // converted character; their bases are 'A', 'a' and '0', so the character itself is
            // kept.
            if (style.length > 3) {
                styled.appendCodePoint(style[3]);
            }
        }
        return styled.toString();
    }
}
