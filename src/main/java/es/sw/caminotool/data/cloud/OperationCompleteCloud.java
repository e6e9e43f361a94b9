/*
 * Models the result of completing an operation: under completion_result it gives a new balance and
 * the operation, parsed with OperationCloud's inner type.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class OperationCompleteCloud {
    @SerializedName("completion_result")
    private CompletionResultInnerCloud result;

    public OperationCompleteCloud(CompletionResultInnerCloud result) {
        this.result = result;
    }

    public CompletionResultInnerCloud getResult() {
        return result;
    }

    public class CompletionResultInnerCloud {
        /**
         * A Float wrapper, so it is null, not 0, if the key is missing.
         */
        @SerializedName("new_balance")
        private Float newBalance;
        /**
         * Same type as the OperationsCloud entries and as OperationCloud.getOperation().
         */
        private OperationCloud.OperationInnerCloud operation;

        public CompletionResultInnerCloud(Float newBalance, OperationCloud.OperationInnerCloud operation) {
            this.newBalance = newBalance;
            this.operation = operation;
        }

        public Float getNewBalance() {
            return newBalance;
        }

        public OperationCloud.OperationInnerCloud getOperation() {
            return operation;
        }
    }
}
