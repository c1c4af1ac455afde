/*
 * Collects the durations of each cold start into a stored per-day list and reports a summary of
 * that list once a start arrives on a later day. record reads the stored day: starts on the same
 * day are added to it. A different day is summarised by reportDay and replaced by a new list that
 * holds only today's start. The summary's mean is worked out step by step, so the steps of the
 * mean are averages that need not match any single start.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import io.reactivex.Scheduler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the cold starts of the day in the store. The first start of a new day hands the previous
 * day's fastest, slowest and mean start, with their count, to the listener.
 */
public final class ColdStartTracker {
    private final String spanName;
    private final ColdStartStore store;
    private final SessionEventListener listener;

    public ColdStartTracker(String spanName, ColdStartStore store, SessionEventListener listener) {
        this.spanName = spanName;
        this.store = store;
        this.listener = listener;
    }

    /** Records the span on the given scheduler. */
    public void track(StartupTimer.Span span, Scheduler scheduler) {
        // The date is taken when the task runs, not when track is called.
        scheduler.scheduleDirect(() -> record(span, LocalDate.today()));
    }

    /** A span without the tracked step is not a complete start and is dropped. */
    public void record(StartupTimer.Span span, LocalDate today) {
        // The stored duration of a start is the tracked step's own duration, not the sum of its
        // steps.
        Long duration = span.getDurations().get(spanName);
        if (duration == null) {
            return;
        }
        List<Report> reports = new ArrayList<>();
        ColdStartStore.DailyReport saved = store.getDailyReport();
        // An empty or missing stored list reports nothing, which also keeps reportDay from reading
        // the first item of an empty list.
        if (saved != null && saved.getReports() != null && !saved.getReports().isEmpty()) {
            if (today.equals(saved.getDate())) {
                reports.addAll(saved.getReports());
            } else {
                // The previous day's starts are reported here and dropped, because the new list
                // holds only today's start.
                reportDay(saved.getDate(), saved.getReports());
            }
        }
        // Copies the step map so that later changes to the span's map do not alter the saved
        // report.
        reports.add(new Report(duration, new LinkedHashMap<>(span.getDurations())));
        store.saveDailyReport(new ColdStartStore.DailyReport(today, reports));
    }

    private void reportDay(LocalDate date, List<Report> reports) {
        Report fastest = reports.get(0);
        Report slowest = reports.get(0);
        long total = 0;
        Map<String, Long> stepTotals = new LinkedHashMap<>();
        Map<String, Integer> stepCounts = new LinkedHashMap<>();
        for (Report report : reports) {
            // Strict comparisons keep the earliest of equal durations as fastest and slowest.
            if (report.getDuration() < fastest.getDuration()) {
                fastest = report;
            }
            if (report.getDuration() > slowest.getDuration()) {
                slowest = report;
            }
            total += report.getDuration();
            for (Map.Entry<String, Long> step : report.getSteps().entrySet()) {
                // Each step is counted only in the starts that have it, so its mean ignores starts
                // without it.
                stepTotals.merge(step.getKey(), step.getValue(), Long::sum);
                stepCounts.merge(step.getKey(), 1, Integer::sum);
            }
        }
        Map<String, Long> meanSteps = new LinkedHashMap<>();
        for (Map.Entry<String, Long> step : stepTotals.entrySet()) {
            // Integer division: a step of 100 and 151 ms in two of three starts gives 125.
            meanSteps.put(step.getKey(), step.getValue() / stepCounts.get(step.getKey()));
        }
        // Also truncated: starts of 100, 200 and 301 ms give a mean of 200.
        Report mean = new Report(total / reports.size(), meanSteps);
        listener.onSessionEvent(date, fastest, slowest, mean, reports.size());
    }

    /** One cold start: its length and the lengths of its steps, in milliseconds. */
    public static final class Report {
        @SerializedName("duration")
        private final long duration;
        @SerializedName("steps")
        private final Map<String, Long> steps;

        public Report(long duration, Map<String, Long> steps) {
            this.duration = duration;
            this.steps = steps;
        }

        public long getDuration() {
            return duration;
        }

        public Map<String, Long> getSteps() {
            // A null map reads as empty, so equals, hashCode and the step sums need no null check.
            return steps == null ? new LinkedHashMap<>() : steps;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Report)) {
                return false;
            }
            Report report = (Report) other;
            // Compares through getSteps, so a null map and an empty map count as equal, in line
            // with hashCode.
            return duration == report.duration && getSteps().equals(report.getSteps());
        }

        @Override
        public int hashCode() {
            return Long.hashCode(duration) * 31 + getSteps().hashCode();
        }

        @Override
        public String toString() {
            return "Report(duration=" + duration + ", steps=" + steps + ")";
        }
    }
}
