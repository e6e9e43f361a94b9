/*
 * Builds an OperationComplete from a completion response, taking the new balance and the operation
 * from its result object. The operation is converted by OperationMapper.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.OperationCompleteCloud;
import es.sw.caminotool.data.model.OperationComplete;

public class OperationCompleteMapper {

    public static OperationComplete map(final OperationCompleteCloud operationCompleteCloud) {
        if (operationCompleteCloud == null) return null;

        // Expects getResult() to be non-null, since both arguments are read from it.
        return new OperationComplete(operationCompleteCloud.getResult().getNewBalance(), OperationMapper.map(operationCompleteCloud.getResult().getOperation()));
    }
}
