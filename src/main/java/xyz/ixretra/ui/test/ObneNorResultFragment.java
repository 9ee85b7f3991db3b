/*
 * Shows the result screen for the two-person test. It reads both answer codes and both names from
 * the "USER_PREFS" preferences, then loads the 25 question arrays from resources named question1
 * to question25 and hands everything to ObneNorResultExpandableListAdapter. It then fills a grid
 * of 50 colored boxes, one per question and person, and writes the overall match percentage. An
 * info button opens a dialog that explains the colors.
 */
package xyz.ixretra.ui.test;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import xyz.ixretra.MainActivity;
import xyz.ixretra.R;

public class ObneNorResultFragment extends Fragment {

    String lovecodeP1, lovecodeP2;
    TextView txtViewPercentage;
    SharedPreferences sharedPreferences;
    View view;
    Dialog infoDialog;
    ArrayList<String[]> questions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is kept in a field because setupLovecodes looks up the colored boxes in it
        // after onCreateView has inflated it.
        view = inflater.inflate(R.layout.fragment_couple_test_result, container, false);

        final ImageButton btnColorsInfo = view.findViewById(R.id.btnColorsInfo);
        btnColorsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPopup(v);
            }
        });

        sharedPreferences = requireContext().getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showBottomNavigation();
        }

        // Both codes default to an empty string when missing, but setupLovecodes later reads 25
        // characters from each, so both codes need at least 25 digits here.
        lovecodeP1 = sharedPreferences.getString("lovecodeP1", "");
        lovecodeP2 = sharedPreferences.getString("lovecodeP2", "");
        String name1 = sharedPreferences.getString("firstName", "Person1");
        String name2 = sharedPreferences.getString("secondName", "Person2");

        TextView txtViewName1 = view.findViewById(R.id.txtViewName1);
        TextView txtViewName2 = view.findViewById(R.id.txtViewName2);
        txtViewName1.setText(name1);
        txtViewName2.setText(name2);

        txtViewPercentage = view.findViewById(R.id.txtViewPercentage);

        ExpandableListView expandableListView = view.findViewById(R.id.expandableListView);

        questions = new ArrayList<>();

        // Looks up the array resources question1 to question25 by name, so the list order follows
        // the number in the resource name and lines up with the digit positions in the codes.
        for (int i = 1; i < 26; i++){
            questions.add(getResources().getStringArray(getResources().getIdentifier("question" + i, "array", getActivity().getPackageName())));
        }

        ObneNorResultExpandableListAdapter adapter = new ObneNorResultExpandableListAdapter(getContext(), questions, lovecodeP1, lovecodeP2, name1, name2);
        expandableListView.setAdapter(adapter);

        // Both calls must run after the view is inflated and txtViewPercentage is assigned,
        // because they write into those views.
        setupLovecodes();
        calculateMatchrate();

        // The dialog is created here, before the view is returned, so it already exists by the
        // time the info button can be clicked.
        infoDialog = new Dialog(requireContext());

        return view;
    }

    public void ShowPopup(View v) {
        // Sets the content again on every opening, so the close listener is attached to the newly
        // inflated popup views each time.
        infoDialog.setContentView(R.layout.matching_colors_info_popup);
        TextView txtclose =(TextView) infoDialog.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.show();
    }

    /**
     * Uses the same distance formula as the adapter: the sum of the absolute digit gaps, times
     * about 1.3333, taken from 100. For example, a distance of 3 gives 96.0001, which is shown as
     * "96%".
     */
    private void calculateMatchrate() {
        double matchrate;
        int totalDist = 0;
        if (lovecodeP1.equals("") || lovecodeP2.equals("")) {
            totalDist = 0;
        } else {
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
        matchrate = 100 - totalDist * 1.3333;
        txtViewPercentage.setText(Math.round(matchrate) + "%");
    }

    private void setupLovecodes() {
        // Index j in the loop picks the code, so box ids ending in p1 show person one's answers
        // and ids ending in p2 show person two's.
        String[] lovecodes = {lovecodeP1, lovecodeP2};

        for(int i = 0; i < 25; i++) {
            // The border color is the fallback for a character other than '1' to '4'. It is set
            // once per question, before both people are processed.
            String color = "colorBorderAnswerButtons";

            for(int j = 0; j < 2; j++) {

                switch (String.valueOf(lovecodes[j].charAt(i))) {
                    case "1":
                        color = "colorAnswerOne";
                        break;
                    case "2":
                        color = "colorAnswerTwo";
                        break;
                    case "3":
                        color = "colorAnswerThree";
                        break;
                    case "4":
                        color = "colorAnswerFour";
                        break;
                }
                // Finds the box and the color resource by name. For example, i = 0, j = 1 with
                // digit '3' colors box1p2 with colorAnswerThree.
                view.findViewById(getResources().getIdentifier("box" + (i + 1) + "p" + (j + 1), "id", requireActivity().getPackageName()))
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), getResources().getIdentifier(color, "color", requireActivity().getPackageName())));
            }
        }
    }
}
