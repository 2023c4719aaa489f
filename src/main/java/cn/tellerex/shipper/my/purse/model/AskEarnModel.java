/*
 * Empty model that satisfies AskEarnContract.IModel and adds no requests of its own.
 */
package cn.tellerex.shipper.my.purse.model;

import cn.tellerex.shipper.my.purse.contract.AskEarnContract;

public class AskEarnModel implements AskEarnContract.IModel {
}
