// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.usecase;

import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.library.interactor.CommandSendInteractor;

import io.reactivex.Single;

public final class SendCommandUseCase {
    private final CommandSendInteractor interactor;

    public SendCommandUseCase(CommandSendInteractor interactor) {
        this.interactor = interactor;
    }

    public Callable<CommandResult, Single<CommandResult>> execute(Params params) {
        return new Callable<>(interactor.send(params.command, params.priority));
    }

    public static final class Params {
        private final Command command;
        private final int priority;

        private Params(Command command, int priority) {
            this.command = command;
            this.priority = priority;
        }

        public static Params forCommand(Command command, int priority) {
            return new Params(command, priority);
        }
    }
}
