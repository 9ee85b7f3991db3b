/*
 * Runs a 25-question quiz for one of two people, where each question is answered with one of four
 * buttons. Each answer appends its digit 1 to 4 to lovecode. When the slide-out animation ends,
 * goToNextQuestion colours that question's box, saves the index and code under person-specific
 * keys, then loads and slides in the next question, or leaves after the last one. Back removes the
 * last digit, clears the matching box and slides the previous question in from the left, or leaves
 * from the first question. The buttons are disabled from a tap until the slide-in ends, so each
 * step changes the index and code once.
 */
package xyz.ixretra.ui.test;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import xyz.ixretra.MainActivity;
import xyz.ixretra.R;

public class ObneNorFragment extends Fragment implements View.OnClickListener {
    View view;

    private Button btnFirstAnswer, btnSecondAnswer, btnThirdAnswer,
            btnFourthAnswer;
    Button btnBack;
    TextView txtViewQuestion, txtViewQuestionCounter;
    /**
     * questionIndex is the 1-based number of the shown question, 1 to 25, and while a question is
     * shown lovecode holds exactly questionIndex - 1 digits. person stays 0 when no arguments are
     * passed, and any value other than 1 uses the P2 keys.
     */
    private int questionIndex = 1, person;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Holds the last box view found by nextBox or previousBox; the colour animation's update
     * listener reads this field on every frame.
     */
    View box = null;
    NavController navController;
    /**
     * Holds one digit per answered question, in order. It starts empty on each creation, since
     * this class only writes the stored code and never reads it.
     */
    private String lovecode = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_couple_test, container, false);

        btnFirstAnswer = view.findViewById(R.id.btnFirstAnswer);
        btnFirstAnswer.setOnClickListener(this);

        btnSecondAnswer = view.findViewById(R.id.btnSecondAnswer);
        btnSecondAnswer.setOnClickListener(this);

        btnThirdAnswer = view.findViewById(R.id.btnThirdAnswer);
        btnThirdAnswer.setOnClickListener(this);

        btnFourthAnswer = view.findViewById(R.id.btnFourthAnswer);
        btnFourthAnswer.setOnClickListener(this);

        btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        txtViewQuestion = view.findViewById(R.id.txtViewQuestion);
        txtViewQuestionCounter = view.findViewById(R.id.txtViewQuestionCounter);

        // Leaving the quiz, both at the end and by going back from question 1, is done with
        // popBackStack on this controller from the activity's nav host.
        navController = Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
        );

        sharedPreferences = requireContext()
                .getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);

        // One editor is kept and reused for every save in goToNextQuestion.
        editor = sharedPreferences.edit();

        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideBottomNavigation();
        }

        Bundle args = getArguments();
        if (args != null) {
            person = args.getInt("person", 1);
        }

        // Fills in question 1, since questionIndex starts at 1.
        loadQuestions();
        return view;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each answer button disables all buttons first, so a second tap during the slide-out of
        // up to 500 ms cannot append another digit.
        if (id == R.id.btnFirstAnswer) {
            disableButtons();
            if (lovecode != null) lovecode += "1";
            else lovecode = "1";
            slideOutToLeftAnim(btnFirstAnswer);
        } else if (id == R.id.btnSecondAnswer) {
            disableButtons();
            if (lovecode != null) lovecode += "2";
            else lovecode = "2";
            slideOutToLeftAnim(btnSecondAnswer);
        } else if (id == R.id.btnThirdAnswer) {
            disableButtons();
            if (lovecode != null) lovecode += "3";
            else lovecode = "3";
            slideOutToLeftAnim(btnThirdAnswer);
        } else if (id == R.id.btnFourthAnswer) {
            disableButtons();
            if (lovecode != null) lovecode += "4";
            else lovecode = "4";
            slideOutToLeftAnim(btnFourthAnswer);
        } else if (id == R.id.btnBack) {
            // Going back from question n to n-1 drops the digit given for n-1 and resets its box:
            // at question 3 with code "12", back shows question 2 with code "1". The shortened
            // code is not saved here; the next answer stores it.
            if (questionIndex > 1) {
                --questionIndex;
                lovecode = lovecode.substring(0, lovecode.length() - 1);
                slideOutToRightAnim();
                previousBox();
            } else {
                // At question 1 there is no answer to undo, so the fragment is left.
                navController.popBackStack();
            }
        }
    }

    /**
     * Fills the question text, the four answer labels and the counter for the current
     * questionIndex.
     */
    @SuppressLint("DiscouragedApi")
    private void loadQuestions() {
        @SuppressLint("UseCompatLoadingForColorStateLists") Resources res = getResources();

        if (getActivity() != null) {
            // Question n is read from the string array resource named "question" + n, which must
            // hold the question at index 0 and the answers at 1 to 4. getIdentifier returns 0 when
            // no such array exists, and getStringArray then throws.
            @SuppressLint("DiscouragedApi") int resourceId =
                    res.getIdentifier(
                            "question" + questionIndex, "array", getActivity().getPackageName()
                    );

            String[] questionsAndAnswers = res.getStringArray(resourceId);

            txtViewQuestion.setText(questionsAndAnswers[0]);
            btnFirstAnswer.setText(questionsAndAnswers[1]);
            btnSecondAnswer.setText(questionsAndAnswers[2]);
            btnThirdAnswer.setText(questionsAndAnswers[3]);
            btnFourthAnswer.setText(questionsAndAnswers[4]);

            // The total of 25 matches the end check in goToNextQuestion.
            String index = questionIndex + "/25";

            txtViewQuestionCounter.setText(index);
        }
    }

    /**
     * Turns off both enabled and clickable on all five buttons; slideInFromRight and
     * slideInFromLeft turn both back on when their animations end.
     */
    private void disableButtons() {
        btnBack.setEnabled(false);
        btnFirstAnswer.setEnabled(false);
        btnSecondAnswer.setEnabled(false);
        btnThirdAnswer.setEnabled(false);
        btnFourthAnswer.setEnabled(false);

        btnBack.setClickable(false);
        btnFirstAnswer.setClickable(false);
        btnSecondAnswer.setClickable(false);
        btnThirdAnswer.setClickable(false);
        btnFourthAnswer.setClickable(false);
    }

    /**
     * Plays the exit for an answered question: the chosen button's background transition, the
     * question text moving up out of view and the four buttons moving off to the left.
     * goToNextQuestion follows when the set ends.
     */
    private void slideOutToLeftAnim(@NonNull Button button) {
        final DisplayMetrics metrics = getResources()
                .getDisplayMetrics();

        // The question's current Y is captured before it moves, so the slide-in can return it to
        // the same place.
        float questionCarriedOutY = txtViewQuestion.getY();
        // The cast requires the button's background to be a TransitionDrawable; its transition
        // runs over 100 ms.
        TransitionDrawable transitionDrawable = (TransitionDrawable) button.getBackground();
        transitionDrawable.startTransition(100);

        ObjectAnimator questionXAnimator = ObjectAnimator
                .ofFloat(txtViewQuestion, "y", -txtViewQuestion.getHeight());
        questionXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        questionXAnimator.setDuration(250);

        // Each button ends at x = -width, just past the left edge. Durations of 200, 300, 400 and
        // 500 ms make them leave one after another, and the set ends with the longest, after 500
        // ms.
        ObjectAnimator btnFirstAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFirstAnswer, "x", -btnFirstAnswer.getWidth());
        btnFirstAnswerXAnimator.setDuration(200);

        ObjectAnimator btnSecondAnswerXAnimator = ObjectAnimator
                .ofFloat(btnSecondAnswer, "x", -btnSecondAnswer.getWidth());
        btnSecondAnswerXAnimator.setDuration(300);

        ObjectAnimator btnThirdAnswerAnswerXAnimator = ObjectAnimator
                .ofFloat(btnThirdAnswer, "x", -btnThirdAnswer.getWidth());
        btnThirdAnswerAnswerXAnimator.setDuration(400);

        ObjectAnimator btnFourthAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFourthAnswer, "x", -btnFourthAnswer.getWidth());
        btnFourthAnswerXAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                questionXAnimator,
                btnFirstAnswerXAnimator,
                btnSecondAnswerXAnimator,
                btnThirdAnswerAnswerXAnimator,
                btnFourthAnswerXAnimator
        );
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reversing with 0 ms restores the background at once, before the buttons are
                // reused for the next question.
                transitionDrawable.reverseTransition(0);
                // Parking the buttons at the right edge makes slideInFromRight bring them in from
                // that side.
                btnFirstAnswer.setX(metrics.widthPixels);
                btnSecondAnswer.setX(metrics.widthPixels);
                btnThirdAnswer.setX(metrics.widthPixels);
                btnFourthAnswer.setX(metrics.widthPixels);

                goToNextQuestion(questionCarriedOutY);
            }
        });
        animatorSet.start();
    }

    /**
     * Returns the question to its saved Y and moves each button to the horizontal centre,
     * staggered like the exit: on a 1080 px wide display an 800 px button goes to x = (1080 - 800)
     * / 2 = 140.
     */
    private void slideInFromRight(float questionCarriedOutY) {
        DisplayMetrics metrics = getResources()
                .getDisplayMetrics();
        ObjectAnimator questionYAnimator = ObjectAnimator
                .ofFloat(txtViewQuestion,
                        "y",
                        questionCarriedOutY
                );

        questionYAnimator.setDuration(250);

        ObjectAnimator btnFirstAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFirstAnswer,
                        "x",
                        (metrics.widthPixels - btnFirstAnswer.getWidth()) / 2.0f
                );

        btnFirstAnswerXAnimator.setDuration(200);

        ObjectAnimator btnSecondAnswerXAnimator = ObjectAnimator
                .ofFloat(btnSecondAnswer,
                        "x",
                        (metrics.widthPixels - btnSecondAnswer.getWidth()) / 2.0f
                );

        btnSecondAnswerXAnimator.setDuration(300);

        ObjectAnimator btnThirdAnswerXAnimator = ObjectAnimator
                .ofFloat(btnThirdAnswer,
                        "x",
                        (metrics.widthPixels - btnThirdAnswer.getWidth()) / 2.0f
                );

        btnThirdAnswerXAnimator.setDuration(400);

        ObjectAnimator btnFourthAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFourthAnswer,
                        "x",
                        (metrics.widthPixels - btnFourthAnswer.getWidth()) / 2.0f
                );

        btnFourthAnswerXAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                questionYAnimator,
                btnFirstAnswerXAnimator,
                btnSecondAnswerXAnimator,
                btnThirdAnswerXAnimator,
                btnFourthAnswerXAnimator);

        // The buttons come back on only after every animator in the set has ended, which undoes
        // disableButtons.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                btnBack.setClickable(true);
                btnFirstAnswer.setClickable(true);
                btnSecondAnswer.setClickable(true);
                btnThirdAnswer.setClickable(true);
                btnFourthAnswer.setClickable(true);

                btnBack.setEnabled(true);
                btnFirstAnswer.setEnabled(true);
                btnSecondAnswer.setEnabled(true);
                btnThirdAnswer.setEnabled(true);
                btnFourthAnswer.setEnabled(true);
            }
        });

        animatorSet.start();
    }

    /**
     * nextBox runs before questionIndex is incremented, so it colours the box of the question just
     * answered, using that question's digit.
     */
    private void goToNextQuestion(float questionCarriedOutY) {
        nextBox();
        // Saves after every answer: person 1 writes questionIndexP1 and lovecodeP1, and any other
        // value writes the P2 keys. The saved index is the question just answered, and apply
        // writes in the background.
        if (person == 1) {
            editor.putInt("questionIndexP1", questionIndex);
            editor.putString("lovecodeP1", lovecode);
        } else {
            editor.putInt("questionIndexP2", questionIndex);
            editor.putString("lovecodeP2", lovecode);
        }
        editor.apply();

        // After question 25 the fragment is left instead of loading a question 26, and the buttons
        // stay disabled.
        if (questionIndex == 25) navController.popBackStack();
        else {
            ++questionIndex;
            loadQuestions();
            slideInFromRight(questionCarriedOutY);
        }
    }

    /**
     * Exit for the back step, mirroring slideOutToLeftAnim, with the buttons moving to widthPixels
     * + width, fully past the right edge. onClick has already decremented questionIndex, so
     * loadQuestions shows the previous question.
     */
    private void slideOutToRightAnim() {
        disableButtons();
        DisplayMetrics metrics = getResources()
                .getDisplayMetrics();
        float questionCarriedOutY = txtViewQuestion.getY();

        ObjectAnimator questionYAnimator = ObjectAnimator
                .ofFloat(txtViewQuestion, "y", -txtViewQuestion.getHeight());
        questionYAnimator.setDuration(250);

        ObjectAnimator btnFirstAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFirstAnswer, "x", metrics.widthPixels + btnFirstAnswer.getWidth());
        btnFirstAnswerXAnimator.setDuration(200);

        ObjectAnimator btnSecondAnswerXAnimator = ObjectAnimator
                .ofFloat(btnSecondAnswer, "x", metrics.widthPixels + btnSecondAnswer.getWidth());
        btnSecondAnswerXAnimator.setDuration(300);

        ObjectAnimator btnThirdAnswerAnswerXAnimator = ObjectAnimator
                .ofFloat(btnThirdAnswer, "x", metrics.widthPixels + btnThirdAnswer.getWidth());
        btnThirdAnswerAnswerXAnimator.setDuration(400);

        ObjectAnimator btnFourthAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFourthAnswer, "x", metrics.widthPixels + btnFourthAnswer.getWidth());
        btnFourthAnswerXAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                questionYAnimator,
                btnFirstAnswerXAnimator,
                btnSecondAnswerXAnimator,
                btnThirdAnswerAnswerXAnimator,
                btnFourthAnswerXAnimator
        );
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Parking the buttons just left of the screen makes slideInFromLeft bring them in
                // from that side.
                btnFirstAnswer.setX(-btnFirstAnswer.getWidth());
                btnSecondAnswer.setX(-btnSecondAnswer.getWidth());
                btnThirdAnswer.setX(-btnThirdAnswer.getWidth());
                btnFourthAnswer.setX(-btnFourthAnswer.getWidth());
                loadQuestions();
                slideInFromLeft(questionCarriedOutY);
            }
        });
        animatorSet.start();
    }

    /**
     * Uses the same targets as slideInFromRight, the saved question Y and centred buttons, and
     * re-enables the buttons when the set ends.
     */
    private void slideInFromLeft(float questionCarriedOutY) {
        DisplayMetrics metrics = getResources()
                .getDisplayMetrics();
        ObjectAnimator questionYAnimator = ObjectAnimator
                .ofFloat(txtViewQuestion,
                        "y",
                        questionCarriedOutY
                );

        questionYAnimator.setDuration(250);

        ObjectAnimator btnFirstAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFirstAnswer,
                        "x",
                        (metrics.widthPixels - btnFirstAnswer.getWidth()) / 2.0f
                );

        btnFirstAnswerXAnimator.setDuration(200);

        ObjectAnimator btnSecondAnswerXAnimator = ObjectAnimator
                .ofFloat(btnSecondAnswer,
                        "x",
                        (metrics.widthPixels - btnSecondAnswer.getWidth()) / 2.0f
                );

        btnSecondAnswerXAnimator.setDuration(300);

        ObjectAnimator btnThirdAnswerXAnimator = ObjectAnimator
                .ofFloat(btnThirdAnswer,
                        "x",
                        (metrics.widthPixels - btnThirdAnswer.getWidth()) / 2.0f
                );

        btnThirdAnswerXAnimator.setDuration(400);

        ObjectAnimator btnFourthAnswerXAnimator = ObjectAnimator
                .ofFloat(btnFourthAnswer,
                        "x",
                        (metrics.widthPixels - btnFourthAnswer.getWidth()) / 2.0f
                );

        btnFourthAnswerXAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                questionYAnimator,
                btnFirstAnswerXAnimator,
                btnSecondAnswerXAnimator,
                btnThirdAnswerXAnimator,
                btnFourthAnswerXAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                btnBack.setEnabled(true);
                btnFirstAnswer.setEnabled(true);
                btnSecondAnswer.setEnabled(true);
                btnThirdAnswer.setEnabled(true);
                btnFourthAnswer.setEnabled(true);

                btnBack.setClickable(true);
                btnFirstAnswer.setClickable(true);
                btnSecondAnswer.setClickable(true);
                btnThirdAnswer.setClickable(true);
                btnFourthAnswer.setClickable(true);
            }
        });
        animatorSet.start();
    }

    /**
     * Maps the current question's digit to a colour resource name: 1 to 4 give the four answer
     * colours, and any other character gives the border colour. With code "132" and questionIndex
     * 3 it reads '2' and returns colorAnswerTwo. lovecode must hold at least questionIndex digits,
     * as it does right after an answer.
     */
    public String currentColor() {
        String colorName;
        switch (String.valueOf(lovecode.charAt(questionIndex - 1))) {
            case "1":
                colorName = "colorAnswerOne";
                break;
            case "2":
                colorName = "colorAnswerTwo";
                break;
            case "3":
                colorName = "colorAnswerThree";
                break;
            case "4":
                colorName = "colorAnswerFour";
                break;
            default:
                colorName = "colorBorderAnswerButtons";
        }
        return colorName;
    }

    /**
     * Finds the view named "box" + questionIndex and fades its background from lovecodeBoxInner to
     * the answer colour over 150 ms at a linear rate. The target colour resource is looked up by
     * the name from currentColor.
     */
    @SuppressLint("DiscouragedApi")
    public void nextBox() {
        String colorName = currentColor();
        box = view.findViewById(getResources()
                .getIdentifier("box" + questionIndex,
                        "id",
                        requireActivity().getPackageName()));
        ValueAnimator boxAnimation = ValueAnimator.ofArgb(ContextCompat
                        .getColor(requireContext(), R.color.lovecodeBoxInner),
                ContextCompat.getColor(requireContext(),
                        getResources().getIdentifier(colorName,
                                "color",
                                requireActivity().getPackageName())));
        boxAnimation.setDuration(150);
        boxAnimation.setInterpolator(new LinearInterpolator());
        boxAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                box.setBackgroundColor((int) animator.getAnimatedValue());

            }
        });
        boxAnimation.start();
    }

    /**
     * onClick calls this after decrementing questionIndex, so it resets the box of the answer just
     * removed, at once and without animation.
     */
    @SuppressLint("DiscouragedApi")
    public void previousBox() {
        box = view.findViewById(getResources()
                .getIdentifier("box" + questionIndex,
                        "id",
                        requireActivity().getPackageName()));
        box.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lovecodeBoxInner));
    }
}
