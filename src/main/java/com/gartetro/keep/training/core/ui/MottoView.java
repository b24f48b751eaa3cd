/*
 * Overlay shown during rest and during pause. It combines a motto, a preview of the current step
 * and either a rest countdown, a rest question or a resume button. setDataForRest and
 * setDataForPause both fill the motto and preview, switch which panels are visible and reapply
 * orientation margins; initMottoData should run before them, because the motto text is set only
 * when a motto is held. The rest countdown ticks each second on a one-thread scheduled executor,
 * sharing currRestCount, isPause and scheduleFuture with the UI thread, and ends in finishRest,
 * which posts RestSkipEvent once on the UI thread.
 */
package com.gartetro.keep.training.core.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelStraightPicker;
import com.gartetro.keep.analytics.Analytics;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.common.utils.ScreenUtils;
import com.gartetro.keep.commonui.uilib.CircleRestView;
import com.gartetro.keep.commonui.uilib.ImageLoaderManager;
import com.gartetro.keep.data.model.body.PhysicalQuestionnaireEntity;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.training.MottoEntity;
import com.gartetro.keep.domain.utils.ErrorReporter;
import com.gartetro.keep.domain.utils.UmengAnalytics;
import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.core.BaseData;
import com.gartetro.keep.training.event.PreviewEvent;
import com.gartetro.keep.training.event.RestSkipEvent;
import com.gartetro.keep.training.event.ResumeTrainingEvent;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MottoView extends RelativeLayout {

    private static final float TEXT_WRAPPER_MARGIN_TOP_PORTRAIT_DP = 90;
    private static final float TEXT_WRAPPER_MARGIN_LEFT_RIGHT_PORTRAIT_DP = 47.5f;
    private static final float TEXT_WRAPPER_MARGIN_TOP_LANDSCAPE_DP = 27;
    private static final float TEXT_WRAPPER_MARGIN_LEFT_RIGHT_LANDSCAPE_DP = 75f;
    private static final float EXPLAIN_WRAPPER_MARGIN_BOTTOM_PORTRAIT_DP = 30;
    private static final float EXPLAIN_WRAPPER_MARGIN_BOTTOM_LANDSCAPE_DP = 20;
    private TextView btnSkipRestInMotto;
    private TextView mottoContent;
    private TextView mottoAuthor;
    private RelativeLayout mottoTextWrapper;
    private ImageView mottoPreviewImage;
    private TextView mottoEquipment;
    private TextView mottoPreviewTitle;
    private TextView mottoPreviewDetail;
    private RelativeLayout mottoExplainWrapper;
    private TextView textQuestionInMotto;
    private TextView textQuestionCountdownInMotto;
    private WheelStraightPicker pickerQuestionOptionInMotto;
    private RelativeLayout questionMottoWrapper;
    private ImageView pauseIconPlay;
    private RelativeLayout pauseInMotto;
    private CircleRestView restCircleView;
    /**
     * These fields are volatile because the executor thread and the UI thread both read and write
     * them.
     */
    private volatile ScheduledFuture<?> scheduleFuture;
    private volatile int currRestCount;
    private MottoEntity.MottoData singleMottoData;
    private volatile boolean isPause;
    private final ScheduledExecutorService schedule;
    private RelativeLayout restInMotto;
    /**
     * Shared by the skip button and the whole view; either one ends the rest early.
     */
    private final OnClickListener restOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            finishRest();
        }
    };

    public MottoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.LayoutResIds.motto_wrapper_in_training, this);
        // Focusable, so this view can receive the key events handled in onKeyDown.
        setFocusable(true);
        initView(this);
        // One thread, so countdown ticks run one after another and never overlap.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // The idle thread exits, so a discarded view does not keep it alive.
        executor.setKeepAliveTime(1000, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        schedule = executor;

        // Tapping the explanation area asks for the step preview by posting PreviewEvent.
        mottoExplainWrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PreviewEvent());
            }
        });
    }

    /**
     * restSeconds counts one-second ticks. Example: with restSeconds = 30, the view shows 30 at once and again at
     * the first tick, and finishRest runs on the tick that shows 0, about 31 s in.
     */
    public void setDataForRest(final int restSeconds, BaseData baseData) {
        // Motto and preview are refilled on every call, so each rest logs a motto display when a
        // motto is held.
        uniqueSetData(baseData);
        pauseInMotto.setVisibility(GONE);

        if (baseData.getCurrRestQuestion() != null) {//只有休息时才有Question
            // With a question, only the skip button ends the rest, because the background click
            // listener is removed below.
            btnSkipRestInMotto.setVisibility(VISIBLE);
            btnSkipRestInMotto.setOnClickListener(restOnClickListener);
            mottoTextWrapper.setVisibility(GONE);
            restInMotto.setVisibility(GONE);
            questionMottoWrapper.setVisibility(VISIBLE);
            setOnClickListener(null);
            final PhysicalQuestionnaireEntity.QuestionData currRestQuestion = baseData.getCurrRestQuestion();
            setQuestionView(currRestQuestion, baseData);
            // Store the starting answer before any scroll. It is the 1-based form of the picker's
            // starting index in setQuestionView.
            baseData.putQuestionAnswer(currRestQuestion.getId(), currRestQuestion.getOptionCount() + 1);//初始化Questions
        } else {
            btnSkipRestInMotto.setVisibility(GONE);
            btnSkipRestInMotto.setOnClickListener(null);
            mottoTextWrapper.setVisibility(VISIBLE);
            restInMotto.setVisibility(VISIBLE);
            questionMottoWrapper.setVisibility(GONE);
            // Without a question, a tap anywhere on the view ends the rest.
            setOnClickListener(restOnClickListener);
            pickerQuestionOptionInMotto.clearCache();
        }

        mottoPreviewTitle.setText(ContextHolder.getString(ResourceIds.Strings.next_train_step));
        // The count is set and drawn before the first tick, so the full number shows at once.
        currRestCount = restSeconds;
        setRestCountDown(currRestCount);

        // The first tick comes after 1000 ms, then one follows every 1000 ms. While isPause is set
        // a tick changes nothing, so the count holds until setPause(false).
        scheduleFuture = schedule.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isPause) {
                        // The full rest length is passed, not the remaining count, because
                        // setRestCountDown derives the percentage from both.
                        setRestCountDown(restSeconds);
                        if (currRestCount <= 0) {
                            finishRest();
                        } else {
                            currRestCount--;
                        }
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);

        updateUIForNewOrientation();
    }

    private void setQuestionView(PhysicalQuestionnaireEntity.QuestionData currRestQuestion, final BaseData baseData) {
        textQuestionInMotto.setText(currRestQuestion.getQuestion());
        pickerQuestionOptionInMotto.setData(currRestQuestion.getOptionContents());
        pickerQuestionOptionInMotto.setItemIndex(currRestQuestion.getOptionCount());
        pickerQuestionOptionInMotto.setOnWheelChangeListener(new AbstractWheelPicker.OnWheelChangeListener() {

            @Override
            public void onWheelScrolling(float deltaX, float deltaY) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelSelected(int position, String data) {
                // Answers are stored 1-based: selecting picker position 2 stores 3 for this
                // question id.
                baseData.putQuestionAnswer(currRestQuestion.getId(), position + 1);
            }
        });
    }

    public void initMottoData(String courseId) {
        // Must run before setDataForRest or setDataForPause for the motto text to be filled; the
        // motto is fetched once here and reused by each later call.
        singleMottoData = MottoProvider.INSTANCE.getMotto(getContext(), courseId);
    }

    private void setRestCountDown(int restSeconds) {
        // Example: restSeconds = 30 and currRestCount = 12 gives 60%. If restSeconds is 0, the float 0/0 is NaN and
        // casts to 0.
        final int percent = (int) ((float) (restSeconds - currRestCount) / restSeconds * 100);
        restCircleView.setProgress(percent <= 0 ? 0 : percent);
        restCircleView.setCurrentText(currRestCount);
        // A copy is posted, so the UI thread shows the count as of this call even if a later tick
        // changes currRestCount first.
        final int shownCount = currRestCount;
        // The text is set through post, so the change runs on the UI thread even when this is
        // called from the executor.
        textQuestionCountdownInMotto.post(new Runnable() {
            @Override
            public void run() {
                textQuestionCountdownInMotto.setText(String.valueOf(shownCount));
            }
        });
    }

    /**
     * Synchronized because the executor's tick and UI clicks or keys can both call it. Checking
     * and clearing scheduleFuture means RestSkipEvent goes out only once per countdown, and calls
     * made with no countdown running do nothing.
     */
    private synchronized void finishRest() {
        currRestCount = 0;

        if (scheduleFuture != null) {
            // cancel(true) may interrupt the tick thread when finishRest is called from inside
            // that tick.
            scheduleFuture.cancel(true);
            scheduleFuture = null;
            // The event is posted from the UI thread through post, so subscribers delivered on the
            // posting thread run there.
            post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RestSkipEvent());
                }
            });
        }
    }

    /**
     * Pause mode shows the resume icon and the motto, hides the countdown and the question, and
     * starts no timer.
     */
    public void setDataForPause(BaseData baseData) {
        uniqueSetData(baseData);
        pauseInMotto.setVisibility(VISIBLE);
        mottoTextWrapper.setVisibility(VISIBLE);
        restInMotto.setVisibility(GONE);
        questionMottoWrapper.setVisibility(GONE);
        mottoPreviewTitle.setText(ContextHolder.getString(ResourceIds.Strings.current));
        // Background taps do nothing during pause; only the play icon resumes, by posting
        // ResumeTrainingEvent.
        setOnClickListener(null);
        pauseIconPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ResumeTrainingEvent());
            }
        });
        updateUIForNewOrientation();
    }

    private void uniqueSetData(BaseData baseData) {
        setMotto();
        setPreview(baseData);
    }

    private void setPreview(final BaseData baseData) {
        RelativeLayout.LayoutParams textWrapperParams = (RelativeLayout.LayoutParams) mottoTextWrapper.getLayoutParams();
        textWrapperParams.topMargin = ScreenUtils.dpToPx(getContext(), 20);
        mottoTextWrapper.setLayoutParams(textWrapperParams);

        // The preview shows the current step's action name, equipment and image, and the image
        // loader fills in the image asynchronously.
        DailyStep dailyStep = baseData.getCurrStep();
        String equipmentOnly = baseData.getEquipmentOnly(baseData.getCurrStep());
        String actionName = baseData.getActionNameToShowInMotto(dailyStep);

        mottoPreviewDetail.setText(actionName);
        mottoEquipment.setText(equipmentOnly);
        ImageLoader.getInstance().displayImage(baseData.getPreviewImage(dailyStep), mottoPreviewImage, ImageLoaderManager.INSTANCE.getDisplayOptions());
    }

    private void setMotto() {
        // With no motto held, the previous text stays and nothing is logged.
        if (singleMottoData != null) {
            mottoContent.setText(singleMottoData.getContent());
            mottoAuthor.setText("   ——" + singleMottoData.getAuthor());
            eventLog(singleMottoData);
        }
    }

    /**
     * Read by each countdown tick; true freezes the count and the progress.
     */
    public void setPause(boolean isPause) {
        this.isPause = isPause;
    }

    private void eventLog(MottoEntity.MottoData singleMottoData) {
        Map<String, String> mottoParams = new HashMap<>();
        // The same motto id goes to both analytics services, under different keys and event names.
        mottoParams.put("mottoId", singleMottoData.get_id());

        UmengAnalytics.onEvent(getContext(), "training_showMotto", mottoParams);

        Map<String, Object> params = new HashMap<>();
        params.put("motto_id", singleMottoData.get_id());
        Analytics.logEvent("training_motto_show", params);
    }

    public void updateUIForNewOrientation() {
        // Orientation is read from the current configuration on each call, so calling this after a
        // rotation swaps the margins.
        final boolean isInLandscapeMode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RelativeLayout.LayoutParams textWrapperParams = (RelativeLayout.LayoutParams) mottoTextWrapper.getLayoutParams();
        textWrapperParams.topMargin = ScreenUtils.dpToPx(getContext(),
                isInLandscapeMode ? TEXT_WRAPPER_MARGIN_TOP_LANDSCAPE_DP : TEXT_WRAPPER_MARGIN_TOP_PORTRAIT_DP);

        textWrapperParams.leftMargin = textWrapperParams.rightMargin = ScreenUtils.dpToPx(getContext(),
                isInLandscapeMode ? TEXT_WRAPPER_MARGIN_LEFT_RIGHT_LANDSCAPE_DP : TEXT_WRAPPER_MARGIN_LEFT_RIGHT_PORTRAIT_DP);

        RelativeLayout.LayoutParams explainWrapperParams = (RelativeLayout.LayoutParams) mottoExplainWrapper.getLayoutParams();
        explainWrapperParams.bottomMargin = ScreenUtils.dpToPx(getContext(),
                isInLandscapeMode ? EXPLAIN_WRAPPER_MARGIN_BOTTOM_LANDSCAPE_DP : EXPLAIN_WRAPPER_MARGIN_BOTTOM_PORTRAIT_DP);

        // The layout params are changed in place, so requestLayout is needed for the new margins
        // to apply.
        requestLayout();
    }

    @SuppressWarnings("deprecation")
    private void initView(View content) {
        btnSkipRestInMotto = (TextView) content.findViewById(ResourceIds.ViewIdResIds.btn_skip_rest_in_motto);
        mottoContent = (TextView) content.findViewById(ResourceIds.ViewIdResIds.motto_content);
        mottoAuthor = (TextView) content.findViewById(ResourceIds.ViewIdResIds.motto_author);
        mottoTextWrapper = (RelativeLayout) content.findViewById(ResourceIds.ViewIdResIds.motto_text_wrapper);
        mottoPreviewImage = (ImageView) content.findViewById(ResourceIds.ViewIdResIds.motto_preview_image);
        mottoEquipment = (TextView) content.findViewById(ResourceIds.ViewIdResIds.motto_equipment);
        mottoPreviewTitle = (TextView) content.findViewById(ResourceIds.ViewIdResIds.motto_preview_title);
        mottoPreviewDetail = (TextView) content.findViewById(ResourceIds.ViewIdResIds.motto_preview_detail);
        mottoExplainWrapper = (RelativeLayout) content.findViewById(ResourceIds.ViewIdResIds.motto_explain_wrapper);

        textQuestionInMotto = (TextView) content.findViewById(ResourceIds.ViewIdResIds.text_question_in_motto);
        textQuestionCountdownInMotto = (TextView) content.findViewById(ResourceIds.ViewIdResIds.text_question_countdown_in_motto);
        pickerQuestionOptionInMotto = (WheelStraightPicker) content.findViewById(ResourceIds.ViewIdResIds.picker_question_option_in_motto);
        questionMottoWrapper = (RelativeLayout) content.findViewById(ResourceIds.ViewIdResIds.question_motto_wrapper);
        pauseIconPlay = (ImageView) content.findViewById(ResourceIds.ViewIdResIds.pause_icon_play);
        pauseInMotto = (RelativeLayout) content.findViewById(ResourceIds.ViewIdResIds.pause_in_motto);
        // Calling findViewById on this view matches content here, since initView is passed this.
        restCircleView = (CircleRestView) findViewById(ResourceIds.ViewIdResIds.rest_circleview);
        restInMotto = (RelativeLayout) findViewById(ResourceIds.ViewIdResIds.normal_rest_in_motto);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are handled only on pads; elsewhere the default handling runs.
        if (!ScreenUtils.isPad(pauseInMotto.getContext())) {
            return super.onKeyDown(keyCode, event);
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Enter or D-pad center resumes when the pause panel is visible and otherwise ends
                // the rest.
                if (pauseInMotto.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new ResumeTrainingEvent());
                } else {
                    finishRest();
                }
                break;

            case KeyEvent.KEYCODE_MENU:
                // The menu key asks for the step preview.
                EventBus.getDefault().post(new PreviewEvent());
                break;

            default:
                break;
        }
        // The key is still passed to the default handling after it is acted on, and that result is
        // returned.
        return super.onKeyDown(keyCode, event);
    }
}
