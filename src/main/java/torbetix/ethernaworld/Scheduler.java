package torbetix.ethernaworld;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

// Utilitaire minimal de scheduling basé sur les ticks de serveur.
// Permet d'exécuter du code après un délai ou de façon périodique.
public class Scheduler {

    /**
     * Only the tick handler reads or changes this list. Callers always add through PENDING.
     */
    private static final List<Task> TASKS = new ArrayList<>();

    // Les tâches ajoutées pendant la boucle de tick sont mises en attente
    // pour éviter une ConcurrentModificationException
    private static final List<Task> PENDING = new ArrayList<>();

    private static class Task {
        int ticks;
        final int period; // 0 pour les tâches ponctuelles
        int remaining;    // nombre de ticks restants pour les tâches périodiques
        final Runnable run;
        final boolean repeating;

        // Constructeur pour tâche ponctuelle
        Task(int ticks, Runnable run) {
            this.ticks = ticks;
            this.period = 0;
            this.remaining = 0;
            this.run = run;
            this.repeating = false;
        }

        // Constructeur pour tâche répétée
        Task(int period, int repeat, Runnable run) {
            this.ticks = period;
            this.period = period;
            this.remaining = repeat;
            this.run = run;
            this.repeating = true;
        }
    }

    static {
        // Écoute la fin de chaque tick pour avancer le scheduler
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // This handler exists only once the class is loaded, which is the first runLater or
            // runRepeating call. A task added by that call waits for the next tick's merge.
            Iterator<Task> it = TASKS.iterator();
            while (it.hasNext()) {
                Task t = it.next();
                // A task queued during tick N is merged only at the end of that tick, so it is
                // first counted on tick N+1. runLater(3) therefore runs three ticks later, and 0,
                // 1 or a negative count runs on the first tick.
                t.ticks--;
                if (t.repeating) {
                    // Tâche périodique : on exécute et on se prépare à la prochaine fois
                    if (t.ticks <= 0) {
                        t.run.run();
                        t.ticks = t.period;
                    }
                    // remaining drops on every tick, not on every run, so repeat is a lifetime in
                    // ticks. For example, period 5 with repeat 20 runs at ticks 5, 10, 15 and 20,
                    // then the task is removed.
                    t.remaining--;
                    if (t.remaining <= 0) it.remove();
                } else {
                    // Tâche ponctuelle
                    if (t.ticks <= 0) {
                        t.run.run();
                        it.remove();
                    }
                }
            }
            // on reinjecte éventuels ajouts différés
            if (!PENDING.isEmpty()) {
                TASKS.addAll(PENDING);
                PENDING.clear();
            }
        });
    }

    // Planifie une tâche répétée
    public static void runRepeating(int periodTicks, int repeats, Runnable run) {
        PENDING.add(new Task(periodTicks, repeats, run));
    }

    // Planifie une tâche ponctuelle différée
    public static void runLater(int ticks, Runnable run) {
        PENDING.add(new Task(ticks, run));
    }
}
