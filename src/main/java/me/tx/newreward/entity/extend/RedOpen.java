/*
 * Bundles a RewardRedTipEntity with a redopenCallBack listener offering two actions, open and
 * scan, so one object carries both the data and the handlers for it.
 */
package me.tx.newreward.entity.extend;

import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;

public class RedOpen {
  private RewardRedTipEntity rewardRedTipEntity;
  private redopenCallBack redopenCallBack;
  public RewardRedTipEntity getRewardRedTipEntity() { return rewardRedTipEntity; }
  public void setRewardRedTipEntity(RewardRedTipEntity v) { rewardRedTipEntity = v; }
  public redopenCallBack getRedopenCallBack() { return redopenCallBack; }
  public void setRedopenCallBack(redopenCallBack v) { redopenCallBack = v; }
  public interface redopenCallBack { void open(); void scan(); }
}
