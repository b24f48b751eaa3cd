/*
 * Holds the state of one training session: the workout's steps, which step and group is current,
 * the user's gender, the per-group log, commentary lists and questionnaire answers. It is built
 * from launch extras, from the saved draft, or directly by a subclass. Callers in the same package
 * move it forward with nextStep, preStep, nextGroup and setFinish, then record results with
 * setCurrentCountInGroup followed by addCurrGroupData or addFinishFullGroupData, each of which
 * writes the log back to VideoDraftStore. Nearly every lookup picks male or female values with
 * isMale, and full-video workouts collapse each step to one group and one count.
 */
package com.gartetro.keep.training.core;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.gartetro.keep.common.utils.CollectionUtils;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.common.utils.StringUtils;
import com.gartetro.keep.data.model.body.PhysicalAnswerEntity;
import com.gartetro.keep.data.model.body.PhysicalQuestionnaireEntity;
import com.gartetro.keep.data.model.home.CommentaryData;
import com.gartetro.keep.data.model.home.DailyExerciseDataVideo;
import com.gartetro.keep.data.model.home.DailyStep;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.gartetro.keep.data.model.logdata.GroupLogData;
import com.gartetro.keep.data.model.training.UnitDataForTrain;
import com.gartetro.keep.domain.storage.DownloadPaths;
import com.gartetro.keep.training.ResourceIds;
import com.gartetro.keep.training.event.StepHolder;
import com.gartetro.keep.training.helper.StepTextFormatter;
import com.gartetro.keep.training.helper.StepTypeChecker;
import com.gartetro.keep.training.helper.VideoDraftStore;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseData implements Serializable {
    public static final String PLAN_ID_INTENT_KEY = "planId";
    public static final String PLAN_NAME_INTENT_KEY = "planName";
    public static final String WORKOUT_INTENT_KEY = "workout";
    public static final String COMPLETE_COUNT_INTENT_KEY = "completeCount";

    /**
     * Final list of questionnaire answers that putQuestionAnswer keeps with one entry per question
     * text.
     */
    private final ArrayList<PhysicalAnswerEntity.OptionsEntity> questionAnswerList = new ArrayList<>();
    private DailyWorkout dailyWorkout;
    private int currentActionIndex;
    private int currentGroupIndex;
    /**
     * Count reached in the current group; it is set by setCurrentCountInGroup, and
     * addCurrGroupData records nothing while it is zero or below.
     */
    private int currentCountInGroup;
    private int currentDay;
    private int scheduleDay;
    private List<GroupLogData> groupLogDataList;
    private String planName;
    private String planId;
    private int totalTimes;
    private boolean isMale;
    private boolean isFromSchedule;
    private String doneDate;
    private List<CommentaryData.CommentaryItemData> commentaryList;
    private List<PhysicalQuestionnaireEntity.QuestionData> questionDataList;
    private boolean shouldPlayActionExplain; //是否需要播报动作要领的结束指令，控制只播报一次
    private boolean isOfficial;
    /**
     * True only when the draft's saved action index was already past the last step, meaning the
     * restored course had been finished.
     */
    private boolean isFinishWhenInitFromDraft;

    /**
     * With null extras every field keeps its default, so the lists stay null and later log or
     * commentary calls depend on them being set elsewhere.
     */
    public BaseData(Bundle extras) {
        if (extras != null) {
            dailyWorkout = (DailyWorkout) extras.getSerializable(WORKOUT_INTENT_KEY);
            currentDay = extras.getInt(COMPLETE_COUNT_INTENT_KEY, 0);
            planName = extras.getString(PLAN_NAME_INTENT_KEY);
            planId = extras.getString(PLAN_ID_INTENT_KEY);
            isFromSchedule = extras.getBoolean("isFromSchedule");
            scheduleDay = extras.getInt("scheduleDay");
            groupLogDataList = new ArrayList<>();

            PhysicalQuestionnaireEntity physicalQuestionnaire =
                    (PhysicalQuestionnaireEntity) extras.getSerializable("questions");
            // The draft is saved first and, when a questionnaire is present, ignoreDraft is called
            // right after.
            VideoDraftStore.getInstance().saveDraft(true, currentDay, planName, planId,
                    dailyWorkout, isFromSchedule, scheduleDay);
            if (physicalQuestionnaire != null) {
                questionDataList = physicalQuestionnaire.getData();
                VideoDraftStore.getInstance().ignoreDraft();
            }
            commentaryList = new ArrayList<>();
        }
    }

    protected BaseData(DailyWorkout dailyWorkout, boolean isMale) {
        this.dailyWorkout = dailyWorkout;
        groupLogDataList = new ArrayList<>();
        commentaryList = new ArrayList<>();
        setMale(isMale);
    }

    /**
     * Rebuilds a session from VideoDraftStore. The saved group number has one subtracted from it
     * and is clamped to zero, so a saved 1 becomes index 0. The commentary list is only created
     * when a workout was found.
     */
    public BaseData() {
        dailyWorkout = VideoDraftStore.getInstance().getDraftWorkout();
        currentDay = VideoDraftStore.getInstance().getCurrentDay();
        planName = VideoDraftStore.getInstance().getPlanName();
        planId = VideoDraftStore.getInstance().getPlanId();
        currentActionIndex = VideoDraftStore.getInstance().getCurrentActionNum();
        totalTimes = VideoDraftStore.getInstance().getTotalTime();
        doneDate = VideoDraftStore.getInstance().getDoneData();
        isFromSchedule = VideoDraftStore.getInstance().isFromSchedule();
        scheduleDay = VideoDraftStore.getInstance().getScheduleKey();
        groupLogDataList = VideoDraftStore.getInstance().getGroupLogData();
        currentGroupIndex = VideoDraftStore.getInstance().getCurrentGroupNum() - 1;
        isOfficial = VideoDraftStore.getInstance().isOfficial();
        if (dailyWorkout != null) {
            if (currentGroupIndex < 0) {
                currentGroupIndex = 0;
            }
            // With 5 steps and a saved index of 5, the flag is set and the index becomes 4.
            if (currentActionIndex >= dailyWorkout.getSteps().size()) {
                //草稿中的课程已练完，标记并停在最后一个动作
                isFinishWhenInitFromDraft = true;
                currentActionIndex = dailyWorkout.getSteps().size() - 1;
            }
            commentaryList = new ArrayList<>();
        }
    }

    public boolean isShouldPlayActionExplain() {
        return shouldPlayActionExplain;
    }

    public List<GroupLogData> getGroupLogDataList() {
        return groupLogDataList;
    }

    /**
     * 获取运动团上传时的总时长，单位为秒
     *
     * @return 总时长
     */
    public int getGroupSumTime() {
        // Adds only the logged actual seconds, so groups that have not been recorded add nothing.
        int sum = 0;
        for (GroupLogData group : groupLogDataList) {
            sum += group.getActualSec();
        }
        return sum;
    }

    public void setMale(boolean male) {
        isMale = male;
    }

    public DailyWorkout getDailyWorkout() {
        return dailyWorkout;
    }

    public String getPlanName() {
        return planName;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public String getPlanId() {
        return planId;
    }

    public int getCurrentActionIndex() {
        return currentActionIndex;
    }

    public int getCurrentGroupIndex() {return currentGroupIndex;}

    public int getTotalTimes() {
        return totalTimes;
    }

    public boolean isFinishWhenInitFromDraft() {
        return isFinishWhenInitFromDraft;
    }

    public boolean isFirstStep() {
        return currentActionIndex == 0;
    }

    /**
     * Uses >= so that the index set by setFinish, which equals the step count, still counts as the
     * last step.
     */
    public boolean isLastStep() {
        return currentActionIndex >= dailyWorkout.getSteps().size() - 1;
    }

    /**
     * Full-video workouts have one group per step, so every group is the last. Otherwise the
     * zero-based group index is compared with the gender's group count minus one; for example, 3
     * male groups end at index 2.
     */
    boolean isLastGroupInStep() {
        return isOnlyOneInAStep() ||
                currentGroupIndex == (isMale ? getCurrStep().getMgroup() - 1 : getCurrStep().getFgroup() - 1);
    }

    boolean isAllStepFinish() {
        return isLastStep() && isLastGroupInStep();
    }

    /**
     * Clamps currentActionIndex as a side effect, so after setFinish the first call pulls the
     * index back to the last step.
     */
    public DailyStep getCurrStep() {
        if (currentActionIndex > dailyWorkout.getSteps().size() - 1) {
            currentActionIndex = dailyWorkout.getSteps().size() - 1;
        }
        return getDailyWorkout().getSteps().get(currentActionIndex);
    }

    /**
     * Returns the step before the current one, not the workout's final step. At index 0, get(-1)
     * throws and is swallowed, so the result is null.
     */
    public DailyStep getLastStep() {
        DailyStep lastStep = null;
        try {
            lastStep = getDailyWorkout().getSteps().get(currentActionIndex - 1);
        } catch (Exception ignored) {
        }

        return lastStep;
    }

    /**
     * The index never moves past the last step, but the group resets and a StepHolder event is
     * posted even when the index did not change.
     */
    void nextStep() {
        if (currentActionIndex < dailyWorkout.getSteps().size() - 1) {
            currentActionIndex++;
        }
        currentGroupIndex = 0;
        EventBus.getDefault().post(new StepHolder(getCurrStep()));
    }

    void preStep() {
        if (currentActionIndex > 0) {
            currentActionIndex--;
        }
        currentGroupIndex = 0;
        EventBus.getDefault().post(new StepHolder(getCurrStep()));
    }

    void nextGroup() {
        currentGroupIndex++;
    }


    /**
     * If several videos match the gender, the last match wins; with no match the result is "".
     */
    public String getPreviewImage(DailyStep step) {
        String preImg = "";

        List<DailyExerciseDataVideo> videos = step.getExercise().getVideos();
        for (DailyExerciseDataVideo video : videos) {
            if (isMale) {
                if (video.getGender().equals("m")) {
                    preImg = video.getThumbnail();
                }
            } else {
                if (video.getGender().equals("f")) {
                    preImg = video.getThumbnail();
                }
            }

        }
        return preImg;
    }

    public Bundle getPreviewExtras() {
        return getPreviewExtrasByIndex(currentActionIndex);
    }

    /**
     * Out-of-range indexes, including -1 from indexOf on an unknown step, fall back to the first
     * step.
     */
    private Bundle getPreviewExtrasByIndex(int index) {
        if (index < 0 || index >= dailyWorkout.getSteps().size()) {
            index = 0;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("exercise", dailyWorkout.getSteps().get(index).getExercise());
        bundle.putBoolean("gender", isMale);
        bundle.putSerializable("stepsObj", (Serializable) dailyWorkout.getSteps());
        bundle.putInt("currentPos", index);

        return bundle;
    }

    /**
     * Shows "/12" for 12 reps, "/30\"" for a 30-second countdown step, and "/1" in full-video
     * mode.
     */
    public String getCurrSumToShow() {
        boolean isCountdown = StepTypeChecker.isCountdownStep(getCurrStep());
        return "/" + getCurrStepTimes() + (isCountdown ? "\"" : "");
    }

    public String getCurrTotalSum() {
        boolean isCountdown = StepTypeChecker.isCountdownStep(getCurrStep());
        return getCurrStepTimes() + (isCountdown ? "\"" : "");
    }

    public boolean isMale() {
        return isMale;
    }

    public int getGroupNumberInAction(DailyStep dailyStep) {
        return isOnlyOneInAStep() ? 1 : (isMale ? dailyStep.getMgroup() : dailyStep.getFgroup());
    }

    /**
     * Scales the workout's calories by done seconds over planned seconds and caps the result at
     * the full amount. For example, 300 of 600 planned seconds gives half the calories, and 700
     * gives all of them.
     */
    public float getBurnCalories(int exerciseSum) {
        int expectedDuration = 0;
        for (DailyStep step : dailyWorkout.getSteps()) {
            if (isMale) {
                expectedDuration += (int) (step.getMgroup() * step.getMduration());
            } else {
                expectedDuration += (int) (step.getFgroup() * step.getFduration());
            }
        }
        float scale = (float) exerciseSum / expectedDuration;
        if (scale >= 1) {
            return dailyWorkout.getCalorie();
        }
        return dailyWorkout.getCalorie() * scale;
    }

    /**
     * Produces a position label such as "3/10 Plank"; a step not in the list shows as "0/10".
     */
    public String getActionNameToShow(DailyStep step) {
        return getDailyWorkout().getSteps().indexOf(step) + 1 + "/"
                + dailyWorkout.getSteps().size() + " " + step.getExercise().getName();
    }

    public String getActionNameToShowInMotto(DailyStep step) {
        return getDailyWorkout().getSteps().indexOf(step) + 1 + "/"
                + getDailyWorkout().getSteps().size() + " " + step.getExercise().getName();
    }

    /**
     * 获取某个step持续的总时间。注意由于其本身是由double转换到int，可能出现误差
     */
    public float getStepTotalTime(DailyStep dailyStep) {
        float time;
        if (isMale) {
            time = (int) (dailyStep.getMgroup() * dailyStep.getMduration());
        } else {
            time = (int) (dailyStep.getFgroup() * dailyStep.getFduration());
        }
        return time;
    }

    public Bundle getPreviewExtrasByStep(DailyStep step) {
        return getPreviewExtrasByIndex(getDailyWorkout().getSteps().indexOf(step));
    }

    void setFinish() {
        // Sets the index one past the last step, which isLastStep treats as last; the next
        // getCurrStep clamps it back.
        currentActionIndex = getDailyWorkout().getSteps().size();
    }

    public void setShouldPlayActionExplain(boolean shouldPlayActionExplain) {
        this.shouldPlayActionExplain = shouldPlayActionExplain;
    }

    public String getDoneDate() {
        return doneDate;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    /**
     * Only the first group of a step gets the step's commentary. Later groups get a new empty
     * list, so commentary plays once per step.
     */
    public List<CommentaryData.CommentaryItemData> getCurrTrainCommentary() {
        return currentGroupIndex == 0 ? commentaryList : new ArrayList<CommentaryData.CommentaryItemData>();
    }

    /**
     * Rest commentary comes from the previous step's gap data, because the rest sits between that
     * step and the current one. At index 0, or when the gap list is null, the result is empty.
     */
    public List<CommentaryData.CommentaryItemData> getCurrRestCommentaryInActions() {
        if (currentActionIndex > 0) {
            List<CommentaryData.CommentaryItemData> gapList =
                    getDailyWorkout().getSteps().get(currentActionIndex - 1).getCommentary().getCommentaryGap();
            if (gapList != null) {
                return gapList;
            }
        }
        return new ArrayList<CommentaryData.CommentaryItemData>();
    }

    /**
     * Uses the same last-match-by-gender rule as getPreviewImage and maps the URL to its local
     * download path.
     */
    String getCurrVideoPath() {
        String curVideo = "";
        List<DailyExerciseDataVideo> videos = getCurrStep().getExercise().getVideos();
        for (DailyExerciseDataVideo video : videos) {
            if (isMale) {
                if (video.getGender().equals("m")) {
                    curVideo = DownloadPaths.getDownloadPath("" + video.getUrl());
                }
            } else {
                if (video.getGender().equals("f")) {
                    curVideo = DownloadPaths.getDownloadPath("" + video.getUrl());
                }
            }
        }
        return curVideo;
    }

    String getCurrVideoHash() {
        String curVideoHash = "";
        List<DailyExerciseDataVideo> videos = getCurrStep().getExercise().getVideos();
        for (DailyExerciseDataVideo video : videos) {
            if (isMale) {
                if (video.getGender().equals("m")) {
                    curVideoHash = video.getDefaultHash();
                }
            } else {
                if (video.getGender().equals("f")) {
                    curVideoHash = video.getDefaultHash();
                }
            }
        }
        return curVideoHash;
    }

    //更新当前动作的口播数据
    void updateCommentaryList() {
        // The list is cleared and refilled in place rather than replaced, so a list already
        // returned by getCurrTrainCommentary sees the new entries.
        List<CommentaryData.CommentaryItemData> playList = getCurrStep().getCommentary().getDuration();
        commentaryList.clear();

        if (playList != null) {
            commentaryList.addAll(playList);
        }
    }

    public int getExerciseCount() {
        return groupLogDataList != null ? groupLogDataList.size() : 0;
    }

    //添加一条数据进group的log记录
    void addCurrGroupData() {
        // For rep steps, actual seconds are estimated from reps times the average ms per rep. For
        // example, 12 reps at 2340 ms gives 28080 / 1000 = 28 seconds after integer division.
        if (currentCountInGroup > 0) {
            DailyStep step = getCurrStep();
            GroupLogData data = getBaseGroupData(step);
            if (StepTypeChecker.isCountdownStep(step)) {
                data.setActualSec(currentCountInGroup);
            } else {
                data.setActualRep(currentCountInGroup);
                data.setTotalRep(getCurrStepTimes());
                data.setActualSec(currentCountInGroup * getAverageCountTime() / 1000);
            }
            groupLogDataList.add(data);
            VideoDraftStore.getInstance().saveGroupLogData(groupLogDataList);
        }
    }

    public long getTotalDuration() {
        long totalDuration = 0;
        // The compound += truncates to long on each addition, so fractional seconds are dropped
        // step by step.
        for (DailyStep step : dailyWorkout.getSteps()) {
            float duration = getStepDuration(step);
            totalDuration += duration * getGroupNumberInAction(step);
        }
        return totalDuration;
    }

    /**
     * Maps each rest, meaning each earlier step with a nonzero gap, to the next question in order.
     * For example, at step index 3 with gaps after steps 0 and 2, index becomes 1, so the second
     * question is returned. With no earlier gaps the result is null.
     */
    public PhysicalQuestionnaireEntity.QuestionData getCurrRestQuestion() {
        if (questionDataList != null) {
            int index = -1;
            for (int i = 0; i <= currentActionIndex - 1; i++) {
                if (getDailyWorkout().getSteps().get(i).getGap() != 0) {
                    index++;
                }
            }
            if (index >= 0 && index < questionDataList.size()) {
                return questionDataList.get(index);
            }
        }
        return null;
    }

    /**
     * Updates the option in place when the question text is already present, so each question
     * keeps a single answer.
     */
    public void putQuestionAnswer(String question, int option) {
        for (PhysicalAnswerEntity.OptionsEntity entity : questionAnswerList) {
            if (entity.getQuestion().equals(question)) {
                entity.setOption(option);
                return;
            }
        }
        questionAnswerList.add(new PhysicalAnswerEntity.OptionsEntity(question, option));
    }

    public ArrayList<PhysicalAnswerEntity.OptionsEntity> getQuestionnaireAnswer() {
        return questionAnswerList;
    }

    private GroupLogData getBaseGroupData(DailyStep step) {
        GroupLogData data = new GroupLogData();
        data.setName(step.getExercise().getName());
        data.setExercise(step.getExercise().get_id());
        data.setType(step.getType());
        data.setTotalSec((int) getStepDuration(step));
        data.setEquipments(getEquipmentStringsForGroupLog(step));
        return data;
    }

    public float getStepDuration(DailyStep step) {
        return isMale ? step.getMduration() : step.getFduration();
    }

    //添加Step级别的GroupLog数据
    void addFinishFullGroupData() {
        DailyStep step = getCurrStep();
        GroupLogData data = getBaseGroupData(step);
        data.setActualSec((int) getStepDuration(step));
        groupLogDataList.add(data);
        VideoDraftStore.getInstance().saveGroupLogData(groupLogDataList);
    }

    private List<String> getEquipmentStringsForGroupLog(DailyStep step) {
        List<UnitDataForTrain> unitDataForTrains = StepTextFormatter.buildUnits(step, isMale);

        List<String> list = new ArrayList<>();
        for (UnitDataForTrain unitDataForTrain : unitDataForTrains) {
            list.add(unitDataForTrain.getFormattedValue() + unitDataForTrain.getDisplayUnit());
        }
        return list;
    }

    /**
     * Builds lines such as name "：" value unit, with the name and unit resized to 25. A "°" unit
     * is left unsized so it stays beside the value at its size.
     */
    public List<CharSequence> getEquipmentsForEquipmentInfo(DailyStep step) {
        List<UnitDataForTrain> unitDataForTrains = StepTextFormatter.buildUnits(step, isMale);

        List<CharSequence> list = new ArrayList<>();
        for (UnitDataForTrain data : unitDataForTrains) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(StringUtils.makeAbsoluteSize(data.getDisplayName() + "：", 25));
            ssb.append(data.getFormattedValue());
            String unitName = data.getDisplayUnit();
            if ("°".equals(unitName)) {
                ssb.append(unitName);
            } else {
                ssb.append(StringUtils.makeAbsoluteSize(data.getDisplayUnit(), 25));
            }
            list.add(ssb);
        }
        return list;
    }

    public boolean isFromSchedule() {
        return isFromSchedule;
    }

    public int getScheduleDay() {
        return scheduleDay;
    }

    void setCurrentCountInGroup(int currentCountInGroup) {
        this.currentCountInGroup = currentCountInGroup;
    }

    /**
     * 获取一个step中，每个单位的次数或持续时间
     */
    public List<UnitDataForTrain> getCurrEquipmentData() {
        return StepTextFormatter.buildUnits(getCurrStep(), isMale);
    }

    /**
     * 获取某个步骤需要展示的数值
     */
    public int getStepTimes(DailyStep step) {
        //倒计时动作取持续时间，否则取每组次数
        boolean isCountdown = StepTypeChecker.isCountdownStep(step);
        // A countdown step shows its duration truncated to whole seconds; any other step shows
        // reps per group.
        return isCountdown ? isMale ? (int) step.getMduration() : (int) step.getFduration()
                : isMale ? step.getMpergroup() : step.getFpergroup();
    }

    /**
     * 获取当前动作需要展示的数值
     *
     * @return the target time
     */
    public int getCurrStepTimes() {
        return isOnlyOneInAStep() ? 1 : getStepTimes(getCurrStep());
    }

    public List<Integer> getCurrIgnoreList() {
        return CollectionUtils.toIntegerList(getCurrStep().getCommentary().getIgnoreList().getCount());
    }

    /**
     * 获取器械描述文本，它也被展示在训练页面的下方
     * T形杠       70°
     */
    public String getEquipmentForTraining(DailyStep step) {
        return StepTextFormatter.getStepDescription(step, isMale);
    }

    /**
     * 获取器械名称
     *
     * @param step 步骤
     * @return “无器械”返回空字符，否则器械名称。
     */
    public String getEquipmentOnly(DailyStep step) {
        // Compares the equipment name with the localized "no equipment" string and hides it when
        // they are equal.
        return !step.getExercise().getEquipment().getName()
                .equals(ContextHolder.getString(ResourceIds.Strings.no_equipment))
                ? step.getExercise().getEquipment().getName()
                : "";
    }

    public boolean shouldPlayRestSound() {
        return !isFullVideo();
    }

    public String getPreActionAudio() {
        return getActionAudioOrEmpty(currentActionIndex - 1);
    }

    public String getCurrActionAudio() {
        return getActionAudioOrEmpty(currentActionIndex);
    }

    public String getNextActionAudio() {
        return getActionAudioOrEmpty(currentActionIndex + 1);
    }

    /**
     * An index outside the steps, a blank audio name or a file not yet downloaded all fall back to
     * "blank.mp3".
     */
    private String getActionAudioOrEmpty(int index) {
        List<DailyStep> steps = dailyWorkout.getSteps();
        if (index >= 0 && index < steps.size()) {
            String audio = steps.get(index).getExercise().getAudio();
            if (!TextUtils.isEmpty(audio) && new File(DownloadPaths.getDownloadPath(audio)).exists()) {
                return DownloadPaths.getDownloadPath(audio);
            }
        }
        return "blank.mp3";
    }

    private boolean isOnlyOneInAStep() {
        return isFullVideo();
    }

    public boolean isFullVideo() {
        return dailyWorkout != null && dailyWorkout.isFull();
    }

    public boolean isInQuestionnaire() {
        return questionDataList != null && questionDataList.size() != 0;
    }

    public boolean isNeedProgressBarScale() {
        return !isFullVideo();
    }

    boolean shouldPlayFinish() {
        return !isFullVideo();
    }

    /**
     * Full-video steps count once for the whole duration, and countdown steps count once per
     * second. A rep step's average is cut down to a multiple of 10 ms; for example, 2.345 seconds
     * becomes 2345 ms and then 2340.
     */
    public int getAverageCountTime() {
        DailyStep step = getCurrStep();
        if (isFullVideo()) {
            return (int) (getStepDuration(step) * 1000);
        } else if (StepTypeChecker.isCountdownStep(step)) {
            return 1000;
        }
        float averageTime = isMale ? step.getMduration() / step.getMpergroup() : step.getFduration() / step.getFpergroup();

        return (int) (averageTime * 1000) / 10 * 10;
    }
}
