/*
 * Converts server operation records into data-layer Operation objects. It takes three inputs: a
 * bare OperationInnerCloud, an OperationCloud wrapper that may carry a failure reason, and an
 * OperationsCloud list. Each operation's shop is converted by ShopMapper.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.OperationCloud;
import es.sw.caminotool.data.cloud.OperationsCloud;
import es.sw.caminotool.data.model.Operation;

import java.util.ArrayList;
import java.util.List;

public class OperationMapper {

    /**
     * Uses the constructor without failure fields, so nothing about a failure reaches the result
     * through this overload.
     */
    public static Operation map(final OperationCloud.OperationInnerCloud operationInnerCloud) {
        if (operationInnerCloud == null) return null;

        return new Operation(operationInnerCloud.getId(), operationInnerCloud.getState(), operationInnerCloud.getDate(), operationInnerCloud.getPrice(), operationInnerCloud.getAppFee(),
                operationInnerCloud.getUserFee(), ShopMapper.map(operationInnerCloud.getShop()));
    }

    public static Operation map(final OperationCloud operationCloud) {
        if (operationCloud == null) return null;

        // Expects the wrapper to contain an operation, because only the wrapper itself is
        // null-checked.
        OperationCloud.OperationInnerCloud operationInnerCloud = operationCloud.getOperation();
        OperationCloud.OperationFailed opFailed = operationInnerCloud.getFailReason();

        // With no failure reason, this builds the same Operation as the inner-record overload.
        if (opFailed == null)
            return new Operation(operationInnerCloud.getId(), operationInnerCloud.getState(), operationInnerCloud.getDate(), operationInnerCloud.getPrice(), operationInnerCloud.getAppFee(),
                    operationInnerCloud.getUserFee(), ShopMapper.map(operationInnerCloud.getShop()));

        // With a failure reason, its id, code and reason go into the longer constructor just
        // before the shop.
        return new Operation(operationInnerCloud.getId(), operationInnerCloud.getState(), operationInnerCloud.getDate(), operationInnerCloud.getPrice(), operationInnerCloud.getAppFee(),
                operationInnerCloud.getUserFee(), opFailed.getId(), opFailed.getCode(), opFailed.getReason(), ShopMapper.map(operationInnerCloud.getShop()));
    }

    /**
     * A null response gives an empty list. Each inner operation goes through the overload that has
     * no failure data.
     */
    public static List<Operation> map(final OperationsCloud operationsCloud) {
        if (operationsCloud == null) return new ArrayList<>();

        List<Operation> list = new ArrayList<>();

        for (OperationCloud.OperationInnerCloud operationInnerCloud : operationsCloud.getOperations())
            list.add(OperationMapper.map(operationInnerCloud));

        return list;
    }
}
