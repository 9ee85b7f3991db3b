/*
 * Builds the rows of an expandable list that compares two people's answers to the same set of
 * questions. Each answer code is a string with one digit per question, and each question is a
 * string array whose element 0 is the question text and whose later elements are the answer texts
 * that those digits select. Group 0 is an extra header that shows a verdict text chosen from the
 * overall match rate and has no children. Every later group shows one question, colored by how far
 * apart the two digits are. It has one child when both people gave the same answer and two
 * children, one per person, when they differ.
 */
package xyz.ixretra.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import xyz.ixretra.R;

public class ObneNorResultExpandableListAdapter extends BaseExpandableListAdapter {

    Context context;
    /**
     * Each entry is indexed by question number: element 0 is shown as the group title and an
     * answer digit d selects element d as the child text.
     */
    ArrayList<String[]> questions;
    /**
     * Each code holds one digit character per question, in the same order as questions; the layout
     * switches below handle digit gaps of 0 to 3, which fits digits from 1 to 4.
     */
    String lovecodeP1, lovecodeP2;
    String name1, name2;

    public ObneNorResultExpandableListAdapter(Context context, ArrayList<String[]> questions, String lovecodeP1, String lovecodeP2, String name1, String name2) {
        this.context = context;
        this.questions = questions;
        this.lovecodeP1 = lovecodeP1;
        this.lovecodeP2 = lovecodeP2;
        this.name1 = name1;
        this.name2 = name2;
    }

    @Override
    public int getGroupCount() {
        // Group positions are shifted by one, so group 1 shows question index 0 and the last group
        // shows the last question.
        return questions.size() + 1; // +1 per l'intestazione aggiuntiva
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return 0; // L'intestazione non ha figli
        }
        int questionIndex = groupPosition - 1; // Adjust for header
        // Comparing the two one-character strings amounts to comparing the characters: equal
        // answers give one shared child row, and different answers give one row per person.
        return String.valueOf(lovecodeP1.charAt(questionIndex)).equals(String.valueOf(lovecodeP2.charAt(questionIndex))) ? 1 : 2;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupPosition == 0) {
            return "TEST"; // Nome dell'intestazione
        }
        return questions.get(groupPosition - 1)[0]; // Adjust for header
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Takes a question index rather than a list group position, so getChildView subtracts the
        // header offset before calling it. Child 0 uses person one's digit and child 1 uses person
        // two's; for example, digits '2' and '4' make child 1 return element 4 of that question's
        // array.
        int[] numColorsPerson = {
                Integer.parseInt(String.valueOf(lovecodeP1.charAt(groupPosition))),
                Integer.parseInt(String.valueOf(lovecodeP2.charAt(groupPosition)))
        };
        return questions.get(groupPosition)[numColorsPerson[childPosition]];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0 and hasStableIds returns false, so the list cannot tell rows apart by id.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (groupPosition == 0) {
            // The rate falls into fixed bands: exactly 0, below 25, 45, 65, 85, 95 or 100, or
            // exactly 100. For example, a rate of 92 picks the text for below 95.
            int temp = calculateMatchrate();
            String text;
            if (temp == 0) {
                text = context.getString(R.string.couple_test_result_text_0);
            } else if (temp < 25) {
                text = context.getString(R.string.couple_test_result_text_st_25);
            } else if (temp < 45) {
                text = context.getString(R.string.couple_test_result_text_st_45);
            } else if (temp < 65) {
                text = context.getString(R.string.couple_test_result_text_st_65);
            } else if (temp < 85) {
                text = context.getString(R.string.couple_test_result_text_st_85);
            } else if (temp < 95) {
                text = context.getString(R.string.couple_test_result_text_st_95);
            } else if (temp < 100) {
                text = context.getString(R.string.couple_test_result_text_st_100);
            } else if (temp == 100) {
                text = context.getString(R.string.couple_test_result_text_100);
            } else {
                text = "";
            }
            // Each call inflates a new view and ignores convertView, so a recycled row is never
            // reused and every view needs R.id.grp.
            convertView = inflater.inflate(R.layout.group_layout_result_text, parent, false);
            TextView title = convertView.findViewById(R.id.grp);
            title.setTextColor(ContextCompat.getColor(context, R.color.blackWhite));
            title.setText(text);
            return convertView;
        } else {

            int questionIndex = groupPosition - 1;

            // Subtracting the digit characters gives the numeric gap, so '4' and '1' give 3 (red
            // layouts) and '2' and '2' give 0 (green layouts); the expanded and collapsed forms
            // use separate layouts.
            int diff = Math.abs(lovecodeP1.charAt(questionIndex) - lovecodeP2.charAt(questionIndex));

            switch (diff) {
                case 0:
                    // Colori uguali tra le due persone
                    if (isExpanded) {
                        convertView = inflater.inflate(R.layout.group_layout_expanded_green, parent, false);
                    } else {
                        convertView = inflater.inflate(R.layout.group_layout_green, parent, false);
                    }
                    break;
                case 1:
                    // Differenza di uno tra i colori
                    if (isExpanded) {
                        convertView = inflater.inflate(R.layout.group_layout_expanded_sd, parent, false);
                    } else {
                        convertView = inflater.inflate(R.layout.group_layout_sd, parent, false);
                    }
                    break;
                case 2:
                    // Differenza di due tra i colori
                    if (isExpanded) {
                        convertView = inflater.inflate(R.layout.group_layout_expanded_md, parent, false);
                    } else {
                        convertView = inflater.inflate(R.layout.group_layout_md, parent, false);
                    }
                    break;
                case 3:
                    // Differenza di tre tra i colori
                    if (isExpanded) {
                        convertView = inflater.inflate(R.layout.group_layout_expanded_red, parent, false);
                    } else {
                        convertView = inflater.inflate(R.layout.group_layout_red, parent, false);
                    }
                    break;
            }

            TextView title = convertView.findViewById(R.id.grp);
            title.setTextColor(Color.WHITE);
            // Question numbers shown to the user start at 1, so question index 0 is titled "1. "
            // followed by its text.
            title.setText(String.valueOf(questionIndex + 1 + ". " + questions.get(questionIndex)[0])); // Adjust for header
            return convertView;
        }
    }

    /**
     * Repeats the fragment's calculation but returns the rounded value so that getGroupView can
     * choose a verdict text.
     */
    private int calculateMatchrate() {
        double matchrate;
        int totalDist = 0;
        // If either code is empty, the distance stays 0 and the rate comes out as 100.
        if (lovecodeP1.equals("") || lovecodeP2.equals("")) {
            totalDist = 0;
        } else {
            // The loop runs over the length of person one's code and reads person two's code at
            // the same positions, so the second code must be at least as long as the first. Each
            // step adds the absolute gap between the two digits.
            for (int i = 0; i < lovecodeP1.length(); i++) {
                if (lovecodeP1.charAt(i) > lovecodeP2.charAt(i)) {
                    int temp = lovecodeP1.charAt(i) - lovecodeP2.charAt(i);
                    totalDist += temp;
                } else if (lovecodeP1.charAt(i) < lovecodeP2.charAt(i)) {
                    int temp = lovecodeP2.charAt(i) - lovecodeP1.charAt(i);
                    totalDist += temp;
                }
            }
        }
        // Each point of distance costs about 1.3333 percent. A distance of 6 gives 100 - 7.9998 =
        // 92.0002, which rounds to 92. The largest distance for 25 questions with digits from 1 to
        // 4 is 75, which gives 100 - 99.9975 = 0.0025 and rounds to 0.
        matchrate = 100 - totalDist * 1.3333;
        return (int) Math.round(matchrate);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Removes the header offset. getChildrenCount returns 0 for group 0, so the list never
        // asks this method for a header child.
        int questionIndex = groupPosition - 1; // Adjust for header

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int diff = Math.abs(lovecodeP1.charAt(questionIndex) - lovecodeP2.charAt(questionIndex));

        // The child rows use the same gap-to-color mapping as the group rows, with a separate
        // layout for the last child in a group.
        switch (diff) {
            case 0:
                // Colori uguali tra le due persone
                if (isLastChild) {
                    convertView = inflater.inflate(R.layout.child_layout_last_green, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.child_layout_green, parent, false);
                }
                break;
            case 1:
                // Differenza di uno tra i colori
                if (isLastChild) {
                    convertView = inflater.inflate(R.layout.child_layout_last_sd, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.child_layout_sd, parent, false);
                }
                break;
            case 2:
                // Differenza di due tra i colori
                if (isLastChild) {
                    convertView = inflater.inflate(R.layout.child_layout_last_md, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.child_layout_md, parent, false);
                }
                break;
            case 3:
                // Differenza di tre tra i colori
                if (isLastChild) {
                    convertView = inflater.inflate(R.layout.child_layout_last_red, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.child_layout_red, parent, false);
                }
                break;
        }

        TextView title = convertView.findViewById(R.id.cd);
        title.setTextColor(Color.WHITE);

        // With equal answers, the single child shows both names joined by '&'. Otherwise child 0
        // is labelled with name1 and child 1 with name2, which matches the order getChild uses
        // when it picks each person's digit.
        if (diff == 0) {
            title.setText(String.format("%s&%s: %s", name1, name2, getChild(questionIndex, childPosition)));
        } else {
            if (childPosition == 0) {
                title.setText(String.format("%s: %s", name1, getChild(questionIndex, childPosition)));
            } else {
                title.setText(String.format("%s: %s", name2, getChild(questionIndex, childPosition)));
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows only display text and do not react to selection.
        return false;
    }
}
